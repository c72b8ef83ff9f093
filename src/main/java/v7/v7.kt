package v7

typealias a_2 = org.koin.core.scope.Scope

/** ScopeRegistry's root scope: Scope(qualifier, "_root_", isRoot = true, koin). */
fun a_2(scopeQualifier: org.koin.core.qualifier.Qualifier, koin: org.koin.core.Koin): a_2 =
    org.koin.core.scope.Scope(scopeQualifier, "_root_", true, koin)
