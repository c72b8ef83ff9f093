/*
 * Each time Compose invokes it with a composer, it calls one of two grid composables again with
 * the values captured at construction.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Composer 와 변경 플래그를 받아, 캡처한 인자로 지연 그리드 컴포저블을 다시 호출하는 Function2.
 */
private class LazyGridLambda(
    private val variant: Int,
    private val owner: Any,
    private val modifier: Modifier,
    private val gridState: C.y_2,
    private val contentPadding: z.a0_2,
    private val reverseLayout: Boolean,
    private val verticalArrangement: z.h_2,
    private val horizontalArrangement: Arrangement.Horizontal,
    private val flingBehavior: v.Q,
    private val enabled: Boolean,
    private val motion: t.m_2,
    private val content: (Any?) -> Unit,
    private val startIndex: Int,
    private val endIndex: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // startIndex has its lowest bit forced on before it goes through V.b_2.C, and endIndex
        // goes through unchanged. The incoming changed value is never read.
        val flags = V.b_2.C(startIndex or 1)
        val flags1 = V.b_2.C(endIndex)
        when (variant) {
            // Variant 0 passes owner as C.a_2 in first place. Every other variant calls J2.f.l
            // with owner as C.c_2 in third place and the two arrangements after motion, so each
            // call's argument order must match its target.
            0 -> U5.z_2.f(
                owner as C.a_2,
                modifier,
                gridState,
                contentPadding,
                reverseLayout,
                verticalArrangement,
                horizontalArrangement,
                flingBehavior,
                enabled,
                motion,
                content,
                composer,
                flags,
                flags1
            )
            else -> J2.f.l(
                modifier,
                gridState,
                owner as C.c_2,
                contentPadding,
                reverseLayout,
                flingBehavior,
                enabled,
                motion,
                verticalArrangement,
                horizontalArrangement,
                content,
                composer,
                flags,
                flags1
            )
        }
    }

}
