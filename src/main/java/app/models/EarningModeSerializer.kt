package app.models

import kotlinx.serialization.KSerializer

object EarningModeSerializer : KSerializer<EarningMode> by EarningMode.serializer()
