package v7

typealias a_2 = org.koin.core.scope.Scope
