package app.registry

/** The definitions registered with a CompatHolder of kind 9, in order. */
typealias DefinitionRegistry = java.util.ArrayList<Any?>
