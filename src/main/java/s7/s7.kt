package s7

typealias a_2 = org.koin.core.parameter.ParametersHolder
