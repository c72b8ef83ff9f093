package format

import app.format.unitSuffix

/** The hashrate unit of an alert threshold: 0 KH/s, 1 MH/s, 2 GH/s, 3 TH/s, 4 PH/s, 5 EH/s. */
fun Int.toUnitLabel(): String = unitSuffix(this + 1)
