package app.io

// io.ktor.util names under the tree's names.

typealias AttributeKey<T> = io.ktor.util.AttributeKey<T>
