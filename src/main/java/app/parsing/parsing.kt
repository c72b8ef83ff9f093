package app.parsing

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/** An error answer's body: its [code] (the body's "key") and [message]. */
class ErrorBody(@JvmField val code: String?, @JvmField val message: String?)

object ErrorParsing {
    /** The error body of a failed request, or null when [body] is not a JSON object. */
    @JvmStatic
    fun parseErrorBody(body: String?): ErrorBody? {
        val json = runCatching { Json.parseToJsonElement(body ?: return null) as? JsonObject }.getOrNull() ?: return null
        return ErrorBody(json["key"]?.jsonPrimitive?.contentOrNull, json["message"]?.jsonPrimitive?.contentOrNull)
    }
}
