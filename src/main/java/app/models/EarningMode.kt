package app.models

import kotlinx.serialization.Serializable

/** Earning mode, carried as text in [count]. */
@Serializable
data class EarningMode(
    val count: String
)
