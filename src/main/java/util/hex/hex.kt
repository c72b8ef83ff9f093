@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlin.uuid.ExperimentalUuidApi::class)

package util.hex

import kotlin.uuid.formatBytesInto

/** kotlin.uuid's formatBytesInto: bytes startIndex until endIndex of [value], as hex, into [dst] at [dstOffset]. */
object HexFormatter {
    fun writeHex(value: Long, dst: ByteArray, dstOffset: Int, startIndex: Int, endIndex: Int) =
        value.formatBytesInto(dst, dstOffset, startIndex, endIndex)
}
