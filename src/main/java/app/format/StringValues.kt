package app.format

// The receivers of ValueActionRouter kinds 18 to 21 (string to value lookups); the tree names no class, library or
// caller that holds them, and nothing in the build creates one.

interface StringConverter {
    fun convertValue(value: String): Any?
    fun parseValue(value: String): Any?
}

interface StringResolver {
    fun resolveValue(value: String): Any?
    fun lookupValue(value: String): Any?
}
