@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PROPERTY_TYPE")

package fields

import kotlinx.datetime.internal.format.Accessor
import kotlinx.datetime.internal.format.FieldSign
import kotlinx.datetime.internal.format.GenericFieldSpec
import kotlinx.datetime.internal.format.PropertyAccessor
import kotlinx.datetime.internal.format.UnsignedFieldSpec
import kotlin.reflect.KMutableProperty1

/** kotlinx-datetime's PropertyAccessor over a field container's property. */
class FieldAccessor(property: KMutableProperty1<*, *>) {
    @JvmField val accessor = PropertyAccessor(property as KMutableProperty1<Any?, Any?>)
}

/** UnsignedFieldSpec from [minValue] to [maxValue]; [mask] marks the arguments given as defaults (null). */
class NumberField(accessor: FieldAccessor, minValue: Int, maxValue: Int, defaultValue: Int?, sign: Any?, mask: Int) {
    @JvmField val spec = UnsignedFieldSpec(
        accessor.accessor as Accessor<Any?, Int>, minValue, maxValue, accessor.accessor.name, defaultValue,
        sign as? FieldSign<Any?>,
    )
}

/** GenericFieldSpec of a field with no bounds; [mask] marks the arguments given as defaults (null). */
class ValueField(accessor: FieldAccessor, defaultValue: Any?, mask: Int) {
    @JvmField val spec = GenericFieldSpec(accessor.accessor, accessor.accessor.name, defaultValue, null)
}
