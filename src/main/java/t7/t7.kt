package t7

import org.koin.core.qualifier.StringQualifier

typealias a_2 = org.koin.core.qualifier.Qualifier

/** ScopeRegistry's root scope qualifier, "_root_". */
fun a_2(): a_2 = StringQualifier("_root_")
