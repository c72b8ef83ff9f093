package app.models

import kotlinx.serialization.KSerializer

object IncomeChartSerializer : KSerializer<IncomeChart> by IncomeChart.serializer()
