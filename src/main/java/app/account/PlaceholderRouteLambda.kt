package app.account

import androidx.glance.appwidget.protobuf.b0_2

/**
 * Navigation route content that shows the placeholder body inside the screen frame.
 */
object PlaceholderRouteLambda : h6.g_2 {
    override fun invoke(
        o: Any?,
        o1: Any?,
        o2: Any?,
        o3: Any?
    ): Any? {
        val composer = o2 as V.o_2
        b0_2.g(ScreenFrame.standard, AccountComposableSingletons.placeholderContent, composer, 54)
        return Unit
    }
}
