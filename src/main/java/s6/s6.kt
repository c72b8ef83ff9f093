package s6

typealias A_2 = kotlinx.coroutines.Job.Key
typealias i0_2 = kotlinx.coroutines.Job
