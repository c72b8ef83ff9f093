/*
 * Stores a call to one composable together with its arguments, so that the stored object can be
 * run again as a (Composer, Int) function. The constructor fixes target, arg, changed and flags
 * once. invoke switches on flags, casts p1 to Composer and casts target and arg to the types that
 * branch expects. It then forwards a changed value derived from the stored one. When the stored
 * objects do not fit the flags value, that branch's casts throw ClassCastException.
 */
package app.ui.lambda

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.glance.appwidget.protobuf.StateProviders
import composable.ComposableLambda
import draw.DrawContainers
import forms.FormState
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import lazy.ItemBlock
import lazy.ItemScope
import lists.ListContent
import material.MaterialLayouts
import material.TextStyles
import material3.Material3Text
import platform.OwnerView
import runtime.Composer
import runtime.ProvidedValue
import runtime.RuntimeKt
import saveable.SaveableStateEntry
import screens.ScreenLayouts
import selection.SelectionManager
import slots.SlotContent
import text.AnnotatedText
import text.TextStyle
import textui.SelectionContainers
import textui.TextInlineContent
import filter.Modifier
import viewinterop.AndroidViews
import widgets.Containers
import runtime.*

/** Restart lambdas of several composables in one class; [flags] selects the composable that is called again. */
@Suppress("UNCHECKED_CAST")
class DelegatingComposableLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    // Picks the branch of invoke. Each value from 0 through 16 names one call, and any other value
    // falls to the ItemBlock branch.
    @JvmField
    val flags: Int

    // The first argument of the wrapped call. Each branch casts it to its own type, such as
    // Modifier, TextStyle, OwnerView or an array of ProvidedValue.
    @JvmField
    val target: Any?

    @JvmField
    val changed: Int

    // The last object argument of the wrapped call. In most branches it is the content lambda that
    // the callee renders; elsewhere it is a list, an ItemScope or an opaque value passed through.
    @JvmField
    val arg: Any?

    constructor(changed: Int, provider: CallContext, arg: Any?) : super(2) {
        // This form always selects branch 0, so target is the CallContext given here and arg is
        // the value handed to its item call.
        this.flags = 0
        this.target = provider
        this.changed = changed
        this.arg = arg
    }

    // The general form: the caller chooses flags and must supply a target and an arg of the types
    // that branch casts to.
    constructor(target: Any?, changed: Int, flags: Int, arg: Any?) : super(2) {
        this.flags = flags
        this.target = target
        this.arg = arg
        this.changed = changed
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (flags) {
            0 -> {
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                // Branch 0 is the only one that reads p2. Bit 0, and whether the low two bits
                // equal 2, decide whether the composer runs the item or skips to the group end.
                // For example, p2 = 2 passes 0 and false, and p2 = 3 passes 1 and true.
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    (this.target as CallContext).item(changed, composer, this.arg)
                } else {
                    composer.skipToGroupEnd()
                }
                // Unit is returned whether the item ran or was skipped; every branch returns Unit.
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // From here on, p2 is cast and then discarded. Bit 0 of the stored changed value
                // is forced on before updateChangedFlags, so a changed of 6 goes in as 7, and a
                // changed of 7 stays 7.
                val updateChangedFlags = RuntimeKt.updateChangedFlags(changed or 1)
                AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals(
                    this.target as OwnerView,
                    this.arg as ComposableLambda,
                    composer,
                    updateChangedFlags
                )
                // Branches 1 through 16 and the final one share this shape. They differ only in
                // the callee and in the types that target and arg must have.
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updateChangedFlags = RuntimeKt.updateChangedFlags(changed or 1)
                TextInlineContent.inlineChildren(this.target as AnnotatedText, this.arg as List<*>, composer, updateChangedFlags)
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updateChangedFlags = RuntimeKt.updateChangedFlags(changed or 1)
                SelectionContainers.container(this.target as SelectionManager, this.arg as ComposableLambda, composer, updateChangedFlags)
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updateChangedFlags = RuntimeKt.updateChangedFlags(changed or 1)
                val content = this.arg as ComposableLambda
                Containers.box(this.target as Modifier, content, composer, updateChangedFlags)
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updateChangedFlags = RuntimeKt.updateChangedFlags(changed or 1)
                MaterialLayouts.layout(this.target as ComposableLambda, this.arg as ComposableLambda, composer, updateChangedFlags)
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updateChangedFlags = RuntimeKt.updateChangedFlags(changed or 1)
                val content = this.arg as Function3<Any?, Any?, Any?, Any?>
                // In this branch arg is a three-argument function rather than a ComposableLambda.
                ScreenLayouts.content(this.target as Modifier, content, composer, updateChangedFlags)
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updateChangedFlags = RuntimeKt.updateChangedFlags(changed or 1)
                TextStyles.provideTextStyle(
                    this.target as TextStyle,
                    this.arg as Function2<Any?, Any?, Any?>,
                    composer,
                    updateChangedFlags
                )
                return Unit
            }
            8 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updateChangedFlags = RuntimeKt.updateChangedFlags(changed or 1)
                val content = this.arg as ComposableLambda
                Material3Text.provideTextStyle(this.target as TextStyle, content, composer, updateChangedFlags)
                return Unit
            }
            9 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Here target holds the provided values as an array.
                val values = this.target as Array<ProvidedValue>
                // The callee receives its own array instance, so the array stored in target is not
                // the one passed on.
                val valuesCopy = Arrays.copyOf(values, values.size)
                val updateChangedFlags = RuntimeKt.updateChangedFlags(changed or 1)
                RuntimeKt.provideAll(valuesCopy, this.arg as Function2<Any?, Any?, Any?>, composer, updateChangedFlags)
                return Unit
            }
            10 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updateChangedFlags = RuntimeKt.updateChangedFlags(changed or 1)
                RuntimeKt.provide(
                    this.target as ProvidedValue,
                    this.arg as Function2<Any?, Any?, Any?>,
                    composer,
                    updateChangedFlags
                )
                return Unit
            }
            11 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Unlike the other branches, updateChangedFlags receives changed unaltered, and
                // bit 0 is set on its result instead. That value is the first argument of
                // invokeWithChanged, ahead of composer and arg.
                val updateChangedFlags = RuntimeKt.updateChangedFlags(changed) or 1
                (this.target as ComposableLambda).invokeWithChanged(updateChangedFlags, composer, this.arg)
                return Unit
            }
            12 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updateChangedFlags = RuntimeKt.updateChangedFlags(changed or 1)
                DrawContainers.container(
                    this.target as Modifier,
                    this.arg as Function2<Any?, Any?, Any?>,
                    composer,
                    updateChangedFlags
                )
                return Unit
            }
            13 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updateChangedFlags = RuntimeKt.updateChangedFlags(changed or 1)
                ListContent.items(this.target as FormState, this.arg as List<*>, composer, updateChangedFlags)
                return Unit
            }
            14 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updateChangedFlags = RuntimeKt.updateChangedFlags(changed or 1)
                val content = this.arg as ComposableLambda
                StateProviders.provideState(this.target as SaveableStateEntry, content, composer, updateChangedFlags)
                return Unit
            }
            15 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updateChangedFlags = RuntimeKt.updateChangedFlags(changed or 1)
                (this.target as SlotContent).render(updateChangedFlags, composer, this.arg)
                return Unit
            }
            16 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updateChangedFlags = RuntimeKt.updateChangedFlags(changed or 1)
                AndroidViews.androidView(
                    this.target as Modifier,
                    this.arg as Function1<Any?, Any?>,
                    composer,
                    updateChangedFlags
                )
                return Unit
            }
            else -> {
                // Reached for any flags value not matched above, including negative ones. target
                // must be an ItemBlock and arg an ItemScope.
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val updateChangedFlags = RuntimeKt.updateChangedFlags(changed or 1)
                (this.target as ItemBlock).render(this.arg as ItemScope, composer, updateChangedFlags)
                return Unit
            }
        }
    }
}
