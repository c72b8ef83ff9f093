/*
 * Pairs a numeric id with a name; AvailableItemSerializer handles its encoding.
 */
package paymentsettings

import kotlinx.serialization.Serializable

@Serializable(with = AvailableItemSerializer::class)
data class AvailableItem(
    val id:Int,
    val name:String
)
