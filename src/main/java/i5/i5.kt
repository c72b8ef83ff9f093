package i5

typealias c_2 = org.koin.core.Koin
