package app.pointer

/** One pointer of an input event (Compose's PointerInputEventData), with offsets packed into longs. */
class PointerData(
    val id: Long,
    val uptime: Long,
    val screenPosition: Long,
    val position: Long,
    val down: Boolean,
    val pressure: Float,
    val type: Int,
    val historical: List<Any?>,
    val scrollDelta: Long,
    val originalPosition: Long,
)

/** The last state seen of a pointer (Compose's PointerInputChangeEventProducer.PointerInputData). */
class PointerSnapshot(val uptime: Long, val screenPosition: Long, val down: Boolean)

/** A pointer's change since the last event (Compose's PointerInputChange), with offsets packed into longs. */
class PointerChange(
    val id: Long,
    val uptime: Long,
    val position: Long,
    val down: Boolean,
    val pressure: Float,
    val previousUptime: Long,
    val previousPosition: Long,
    val previousDown: Boolean,
    val type: Int,
    val historical: List<Any?>,
    val scrollDelta: Long,
    val originalPosition: Long,
)
