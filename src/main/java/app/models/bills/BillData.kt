/*
 * Holds one serializable bill record, encoded under a fixed serial name that stays the same
 * whatever Kotlin package the class lives in.
 */
package app.models.bills

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.lorrinex.app.models.bills.BillData")
data class BillData(
    val time: Double,
    val type: String,
    val profit: Double,
    val balance: Double
)
