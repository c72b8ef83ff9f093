/*
 * Holds three strings, type, title and img, and serializes through CoinSerializer.
 */
package app.models

import kotlinx.serialization.Serializable

@Serializable(with = CoinSerializer::class)
data class Coin(val type: String, val title: String, val img: String)
