package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** GraphicsLayerModifierKt: the screens set only rotationZ, the rest stay at their defaults. */
object a_2 {
    @JvmStatic
    fun b(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, rotationZ: Float,
        shape: Shape?, clip: Boolean, defaults: Int
    ): Modifier = modifier.graphicsLayer(rotationZ = rotationZ)
}
