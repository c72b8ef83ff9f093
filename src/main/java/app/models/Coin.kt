package app.models

import kotlinx.serialization.Serializable

@Serializable
data class Coin(val type: String, val title: String, val img: String)
