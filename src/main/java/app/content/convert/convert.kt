package app.content.convert

// io.ktor.serialization.kotlinx names under the tree's names.

typealias ContentConverter = io.ktor.serialization.kotlinx.KotlinxSerializationExtensionProvider
typealias ContentConverterSource = io.ktor.serialization.kotlinx.KotlinxSerializationExtension
