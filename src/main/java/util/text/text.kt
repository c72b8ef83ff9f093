package util.text

/** Unidentified: only CompatHolder's kind-17 constructor names it, and nothing calls that constructor. */
typealias TextSource = Any
