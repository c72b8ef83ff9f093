package paymentsettings

import kotlinx.serialization.Serializable

@Serializable
data class AvailableItem(
    val id:Int,
    val name:String
)
