@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package S6

import kotlinx.serialization.json.JsonBuilder

typealias r_2 = kotlinx.serialization.json.Json
typealias i = JsonBuilder
typealias n_2 = kotlinx.serialization.json.JsonElement

/** JsonBuilder.encodeDefaults. */
var JsonBuilder.a: Boolean
    get() = encodeDefaults
    set(value) { encodeDefaults = value }

/** JsonBuilder.ignoreUnknownKeys. */
var JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) { ignoreUnknownKeys = value }

/** JsonBuilder.isLenient. */
var JsonBuilder.d: Boolean
    get() = isLenient
    set(value) { isLenient = value }

/** JsonBuilder.prettyPrint. */
var JsonBuilder.e: Boolean
    get() = prettyPrint
    set(value) { prettyPrint = value }

/** JsonBuilder.allowComments. */
var JsonBuilder.n: Boolean
    get() = allowComments
    set(value) { allowComments = value }

/** JsonBuilder.allowSpecialFloatingPointValues. */
var JsonBuilder.o: Boolean
    get() = allowSpecialFloatingPointValues
    set(value) { allowSpecialFloatingPointValues = value }

/** JsonBuilder.allowStructuredMapKeys. */
var JsonBuilder.p: Boolean
    get() = allowStructuredMapKeys
    set(value) { allowStructuredMapKeys = value }
