package app.models

import kotlinx.serialization.KSerializer

object MiningDataSerializer : KSerializer<MiningData> by MiningData.serializer()
