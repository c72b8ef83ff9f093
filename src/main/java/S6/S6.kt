package S6

typealias r_2 = kotlinx.serialization.json.Json
typealias i = kotlinx.serialization.json.JsonBuilder
typealias n_2 = kotlinx.serialization.json.JsonElement
