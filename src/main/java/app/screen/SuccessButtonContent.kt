/*
 * Renders the success button's content, the "Готово" label, as a composable lambda taking a button
 * scope, a composer and change flags.
 */
package app.screen

import kotlin.jvm.functions.Function3
import layout.ButtonContentScope
import material.TextComposables
import runtime.GroupComposer
import runtime.*

object SuccessButtonContent : Function3<Any?, Any?, Any?, Any?> {
    /** The object itself, as the Java singletons name it. */
    @JvmField val instance: SuccessButtonContent = this

    // The three arguments must be a ButtonContentScope, a GroupComposer and a Number, or a cast
    // throws ClassCastException.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as ButtonContentScope
        val composer = p2 as GroupComposer
        val changed = (p3 as Number).toInt()
        // пропускаем группу, если входные данные не менялись
        if ((changed and 0x11) == 16 && composer.canSkip()) {
            composer.skipGroup()
        } else {
            // The label is emitted through the same composer; other arguments are passed as fixed
            // values.
            TextComposables.text(
                "Готово", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 6, 0, 131070
            )
        }
        return Unit
    }
}
