package P6

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
typealias a_2 = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/** SerialDescriptor.isElementOptional. */
fun kotlinx.serialization.descriptors.SerialDescriptor.j(index: Int): Boolean = isElementOptional(index)

/** SerialDescriptor.getElementDescriptor. */
fun kotlinx.serialization.descriptors.SerialDescriptor.i(index: Int): kotlinx.serialization.descriptors.SerialDescriptor =
    getElementDescriptor(index)

/** SerialDescriptor.isNullable. */
fun kotlinx.serialization.descriptors.SerialDescriptor.g(): Boolean = isNullable
