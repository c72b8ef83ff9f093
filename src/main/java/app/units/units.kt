package app.units

/** Compose's packed TextUnit: the unit type in bits 32-39, the float value in the low 32 bits. */
object PackedUnit {
    fun typeOf(packed: Long): Long = packed and 0xFF00000000L

    fun valueOf(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}

/** TextUnitType's equality on its packed value. */
object UnitType {
    fun same(type: Long, other: Long): Boolean = type == other
}
