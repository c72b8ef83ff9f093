package app.models

import kotlinx.serialization.Serializable

/** Minimum payment amount and its description. */
@Serializable
data class MinimumPayment(
    val count: Double,
    val desc: String
)
