/*
 * Wraps a response context with a list of bill entries; the file-level UseSerializers lets the
 * context serialize through ResponseContextSerializer without its own field annotation.
 */
@file:UseSerializers(ResponseContextSerializer::class)

package app.models.bills

import app.models.ResponseContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import app.models.ResponseContextSerializer

@Serializable
@SerialName("com.lorrinex.app.models.bills.BillsResponseData")
data class BillsResponseData(
    val context: ResponseContext,
    val data: List<BillData>
)
