@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("RuntimeNames")

package runtime

import V.composeWith
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.CoroutineScope

typealias Composer = androidx.compose.runtime.Composer
typealias SlotComposer = androidx.compose.runtime.Composer
typealias GroupComposer = androidx.compose.runtime.Composer
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
typealias MutableState2 = androidx.compose.runtime.MutableState<Any?>
typealias State = androidx.compose.runtime.State<Any?>
typealias FloatState = androidx.compose.runtime.MutableFloatState
typealias ProvidedValue = androidx.compose.runtime.ProvidedValue<*>
typealias EffectScope = DisposableEffectScope

/** Composer.Companion.Empty under the names the screens use. */
object ComposerEmpty {
    @JvmField val EMPTY: Any = Composer.Empty
    @JvmField val marker: Any = Composer.Empty
}
object ComposerEmpty2 { @JvmField val Empty: Any = Composer.Empty }
object ComposerCompanion { @JvmField val Empty: Any = Composer.Empty }
object ComposerDefaults { @JvmField val empty: Any = Composer.Empty }
object ComposerConstants { @JvmField val empty: Any = Composer.Empty }
object ComposerMarkers { @JvmField val empty: Any = Composer.Empty }

// Composer members under the names the screens call.
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.endGroup(isNode: Boolean) = end(isNode)
fun Composer.startGroup(key: Int) = startReplaceGroup(key)
val Composer.isSkipping: Boolean get() = skipping
@JvmName("isSkippingNow")
fun Composer.isSkipping(): Boolean = skipping
fun Composer.skipping(): Boolean = skipping
fun Composer.canSkip(): Boolean = skipping
fun Composer.skipGroup() = skipToGroupEnd()
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.localsMap(): CompositionLocalMap = currentCompositionLocalMap
val Composer.compoundHash: Int get() = compoundKeyHash
fun <T> Composer.current(local: CompositionLocal<T>): T = consume(local)
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)
fun Composer.changedInt(value: Int): Boolean = changed(value)
fun Composer.changedFloat(value: Float): Boolean = changed(value)
fun Composer.changedLong(value: Long): Boolean = changed(value)
fun Composer.instanceChanged(value: Any?): Boolean = changedInstance(value)
fun Composer.updateRemembered(value: Any?) = updateRememberedValue(value)
fun Composer.beginReusableNode() = startReusableNode()
fun Composer.reuseNode() = useNode()

/** Runtime functions the screens call with an explicit composer. */
object ComposeSetter {
    /** Updater.set. */
    @JvmStatic fun <T, V> set(composer: Composer, block: T.(V) -> Unit, value: V) = V.b_2.z(composer, block, value)
    @JvmStatic fun <T, V> updateNode(composer: Composer, block: T.(V) -> Unit, value: V) = V.b_2.z(composer, block, value)
    @JvmStatic fun updateChanged(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
    @JvmStatic fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
    @JvmStatic fun mutableStateOf(value: Any?): MutableState = androidx.compose.runtime.mutableStateOf(value)
    @JvmStatic fun stateOf(value: Any?): MutableState = androidx.compose.runtime.mutableStateOf(value)
    @JvmStatic fun invalidApplier(): Nothing = error("Invalid applier")

    @JvmStatic
    fun rememberUpdatedState(value: Any?, composer: Composer): State = composeWith(composer) { rememberUpdatedState(value) }

    @JvmStatic
    fun sideEffect(effect: () -> Unit, composer: Composer) = composeWith(composer) { SideEffect(effect) }

    @JvmStatic
    fun disposableEffect(key: Any?, effect: (Any?) -> Any?, composer: Composer) =
        composeWith(composer) { DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult) }

    @JvmStatic
    fun disposableEffectPair(key1: Any?, key2: Any?, effect: (Any?) -> Any?, composer: Composer) =
        composeWith(composer) { DisposableEffect(key1, key2, effect as DisposableEffectScope.() -> DisposableEffectResult) }

    @JvmStatic
    fun rememberCompositionContext(composer: Composer): CompositionContext = composeWith(composer) { rememberCompositionContext() }

    @JvmStatic
    fun createCompositionScope(composer: Composer): CoroutineScope = composeWith(composer) { rememberCoroutineScope() }
}

/** Updater. */
object Updater {
    @JvmStatic fun <T, V> set(composer: Composer, block: T.(V) -> Unit, value: V) = V.b_2.z(composer, block, value)
}

object NodeUpdater {
    @JvmStatic fun <T, V> set(composer: Composer, block: T.(V) -> Unit, value: V) = V.b_2.z(composer, block, value)
}

object RuntimeKt {
    @JvmStatic fun <T, V> set(composer: Composer, block: T.(V) -> Unit, value: V) = V.b_2.z(composer, block, value)
    @JvmStatic fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<Any?, Any?>, composer: Composer) = ComposeSetter.disposableEffect(key, effect, composer)

    @JvmStatic
    fun provide(value: androidx.compose.runtime.ProvidedValue<*>, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) =
        composeWith(composer) { CompositionLocalProvider(value) { content(currentComposer, 0) } }

    @JvmStatic
    fun provideAll(values: Array<androidx.compose.runtime.ProvidedValue<*>>, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) =
        composeWith(composer) { CompositionLocalProvider(*values) { content(currentComposer, 0) } }
}

/** ScopeUpdateScope.updateScope(block) as the restart lambdas are set. */
@Suppress("UNCHECKED_CAST")
var androidx.compose.runtime.ScopeUpdateScope.updateScope: Function2<*, *, *>?
    get() = null
    set(block) = updateScope(block as (Composer, Int) -> Unit)

/** MutableState's value, as compiled Java reads it (getValue). */
fun androidx.compose.runtime.MutableState<*>.getValue(): Any? = value
