@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package V

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias o_2 = Composer
typealias Composer = androidx.compose.runtime.Composer
typealias Z_2 = androidx.compose.runtime.MutableState<Any?>
typealias W0_2 = State<Any?>
typealias D_2 = State<Any?>
typealias X0_2 = CompositionLocal<*>
typealias k0_2 = androidx.compose.runtime.CompositionLocalMap
typealias q0_2 = androidx.compose.runtime.ScopeUpdateScope
typealias r0_2 = androidx.compose.runtime.Recomposer.State

/** Composer.Companion.Empty. */
object k_2 {
    @JvmField val a: Any = Composer.Empty
}

// Members of the Composer under the names the decompiled screens call.
fun Composer.U(key: Int) = startReplaceGroup(key)
fun Composer.V(key: Int) = startReplaceableGroup(key)
fun Composer.W(key: Int): Composer = startRestartGroup(key)
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.r(): q0_2? = endRestartGroup()
fun Composer.H(): Any? = rememberedValue()
fun Composer.f0(value: Any?) = updateRememberedValue(value)
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.i(value: Any?): Boolean = changedInstance(value)
fun Composer.e(value: Int): Boolean = changed(value)
fun Composer.h(value: Boolean): Boolean = changed(value)
fun Composer.d(value: Float): Boolean = changed(value)
fun Composer.f(value: Long): Boolean = changed(value)
fun Composer.x(): Boolean = skipping
fun Composer.N() = skipToGroupEnd()
fun Composer.K(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)
fun Composer.m(): k0_2 = currentCompositionLocalMap
fun Composer.Y() = startReusableNode()
fun <T> Composer.l(factory: () -> T) = createNode(factory)
fun Composer.i0() = useNode()
val Composer.O: Boolean get() = inserting
val Composer.P: Int get() = compoundKeyHash

/** RecomposeScopeImpl's block: setting it is updateScope. */
@Suppress("UNCHECKED_CAST")
var q0_2.d: Function2<*, *, *>?
    get() = null
    set(block) = updateScope(block as (Composer, Int) -> Unit)

/** Runs a library composable from a plain function that holds the composer. */
@Suppress("UNCHECKED_CAST")
internal fun <R> composeWith(composer: Composer, content: @androidx.compose.runtime.Composable () -> R): R {
    var result: Any? = null
    val body: @androidx.compose.runtime.Composable () -> Unit = { result = content() }
    (body as (Composer, Int) -> Unit)(composer, 0)
    return result as R
}

private fun call(composer: Composer, content: @androidx.compose.runtime.Composable () -> Unit) = composeWith(composer, content)

/** Runtime functions the screens call with an explicit composer. */
object b_2 {
    /** Updater.set. */
    @JvmStatic
    fun <T, V> z(composer: Composer, block: T.(V) -> Unit, value: V) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }

    @JvmStatic
    fun C(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** rememberCoroutineScope's scope. */
    @JvmStatic
    fun m(composer: Composer): CoroutineScope = androidx.compose.runtime.createCompositionCoroutineScope(EmptyCoroutineContext, composer)

    @JvmStatic
    fun u(value: Any?): Z_2 = mutableStateOf(value)

    @JvmStatic
    fun p(calculation: () -> Any?): D_2 = derivedStateOf(calculation)

    @JvmStatic
    fun A(block: () -> Any?): Flow<Any?> = snapshotFlow(block)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> l(flow: StateFlow<T>, composer: Composer): Z_2 {
        // collectAsState's state is a MutableState underneath (produceState).
        return composeWith(composer) { flow.collectAsState() } as Z_2
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> k(flow: Flow<T>, initial: T, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int): Z_2 {
        return composeWith(composer) { flow.collectAsState(initial, context ?: EmptyCoroutineContext) } as Z_2
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(composer: Composer, block: Function2<*, *, *>, key: Any?) =
        call(composer) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }

    @JvmStatic
    fun a(value: ProvidedValue<*>, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) =
        call(composer) { CompositionLocalProvider(value) { content(currentComposer, 0) } }
}

// Recomposer.recompositionRunner's coroutineScope { block(parentFrameClock) }: the block and its frame clock.
typealias x0_2 = suspend CoroutineScope.(androidx.compose.runtime.MonotonicFrameClock) -> Unit
typealias V_2 = androidx.compose.runtime.MonotonicFrameClock
suspend fun x0_2.c(scope: CoroutineScope, parentFrameClock: V_2) = invoke(scope, parentFrameClock)
