package app.models.bills

import kotlinx.serialization.KSerializer

object BillDataSerializer : KSerializer<BillData> by BillData.serializer()
