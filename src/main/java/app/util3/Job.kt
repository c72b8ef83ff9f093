package app.util3

/** androidx.collection's MutableScatterSet under the tree's name. */
typealias Job = androidx.collection.MutableScatterSet<Any>
