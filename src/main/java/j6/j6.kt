@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package j6

import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Check
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.serializersForParameters

/** LazyKt: [a0] is lazy(mode, initializer), [b0] is lazy(initializer); SerializersKt: [k0], [d0]; [j0] is serializerOrNull. */
object a_2 {
    @JvmStatic
    fun <T> a0(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    @JvmStatic
    fun <T> b0(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** Icons.Filled.Edit, the profile rows' edit icon. */
    @JvmStatic fun V(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Edit

    @JvmStatic
    fun k0(module: SerializersModule, types: List<*>, failOnMissing: Boolean): List<KSerializer<Any?>>? =
        module.serializersForParameters(types as List<KType>, failOnMissing)

    @JvmStatic
    fun d0(clazz: KClass<Any>, serializers: List<KSerializer<Any?>>, elementClassifier: () -> KClassifier?): KSerializer<Any?>? =
        clazz.parametrizedSerializerOrNull(serializers, elementClassifier) as KSerializer<Any?>?

    fun j0(kClass: KClass<*>): KSerializer<*>? = kClass.serializerOrNull()

    /** material Divider(modifier, color, thickness, startIndent); bit 0 of defaults drops the modifier, bit 3 the indent. */
    @JvmStatic
    fun E(modifier: androidx.compose.ui.Modifier?, color: Long, thickness: Float, startIndent: Float,
          composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) = V.composeWith(composer) {
        androidx.compose.material.Divider(
            modifier ?: androidx.compose.ui.Modifier, androidx.compose.ui.graphics.Color(color.toULong()),
            androidx.compose.ui.unit.Dp(thickness), androidx.compose.ui.unit.Dp(if (defaults and 8 != 0) 0f else startIndent),
        )
    }

    /** Icons.Filled.Check. */
    @JvmStatic fun U(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Check

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscroll, content); a null keeps the default. */
    @JvmStatic
    fun G(
        modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.lazy.LazyListState?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?, horizontalAlignment: androidx.compose.ui.Alignment.Horizontal?,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?, userScrollEnabled: Boolean, overscroll: Any?,
        content: (androidx.compose.foundation.lazy.LazyListScope) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = V.composeWith(composer) {
        androidx.compose.foundation.lazy.LazyColumn(
            modifier, state ?: androidx.compose.foundation.lazy.rememberLazyListState(),
            contentPadding ?: androidx.compose.foundation.layout.PaddingValues(), reverseLayout,
            verticalArrangement ?: if (!reverseLayout) androidx.compose.foundation.layout.Arrangement.Top else androidx.compose.foundation.layout.Arrangement.Bottom,
            horizontalAlignment ?: androidx.compose.ui.Alignment.Start,
            flingBehavior ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(), userScrollEnabled, content,
        )
    }
}

/** A failed request's error body and material's Divider, under the names the profile code gives them. */
object MathUtils {
    @JvmStatic
    fun parseApiError(body: String?): app.parsing.ErrorBody? = app.parsing.ErrorParsing.parseErrorBody(body)

    @JvmStatic
    fun Divider(modifier: androidx.compose.ui.Modifier?, color: Long, thickness: Float, startIndent: Float, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        a_2.E(modifier, color, if (defaults and 4 != 0) 1f else thickness, startIndent, composer, changed, defaults)
}
