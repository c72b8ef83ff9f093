package o3

import java.security.Provider

/** Tink's EngineWrapper under its obfuscated name: [b] gets an engine instance for a transformation. */
interface l_2 {
    fun b(transformation: String, provider: Provider?): Any
}
