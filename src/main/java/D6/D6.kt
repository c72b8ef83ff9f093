package D6

typealias u_2 = kotlinx.datetime.LocalDate
