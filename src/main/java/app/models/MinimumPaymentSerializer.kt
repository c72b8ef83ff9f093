package app.models

import kotlinx.serialization.KSerializer

object MinimumPaymentSerializer : KSerializer<MinimumPayment> by MinimumPayment.serializer()
