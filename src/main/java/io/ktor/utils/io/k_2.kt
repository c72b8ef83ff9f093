package io.ktor.utils.io

/** The receiver of ValueActionRouter kind 17, whose suspend [i] it starts; nothing in the build creates one. */
interface k_2 {
    suspend fun i(): Any?
}
