package X1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.navOptions
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel
import kotlin.reflect.KClass
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object t_2 {
    /** rememberSaveable(*inputs, saver = saver, init = init), with no key. */
    @Suppress("UNCHECKED_CAST")
    fun Q(inputs: Array<*>, saver: Saver<*, *>?, init: () -> Any?, composer: Composer, changed: Int, default: Int): Any? {
        val remembered: @Composable () -> Any? = {
            rememberSaveable(*(inputs as Array<Any?>), saver = (saver ?: autoSaver<Any>()) as Saver<Any, Any>, init = init as () -> Any)
        }
        return (remembered as (Composer, Int) -> Any?)(composer, 0)
    }

    /** navOptions(builder). */
    @Suppress("UNCHECKED_CAST")
    fun J(builder: Function1<*, *>): NavOptions = navOptions(builder as (NavOptionsBuilder) -> Unit)

    /**
     * NavHost(navController, startDestination, builder = builder): the call site passes null for
     * the modifier, alignment, route and transitions, which keep NavHost's defaults.
     */
    @Suppress("UNCHECKED_CAST")
    fun j(
        navController: NavController,
        startDestination: String,
        modifier: Nothing?,
        contentAlignment: Nothing?,
        route: Nothing?,
        enterTransition: Nothing?,
        exitTransition: Nothing?,
        popEnterTransition: Nothing?,
        popExitTransition: Nothing?,
        builder: Function1<*, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val host: @Composable () -> Unit = {
            NavHost(
                navController = navController as NavHostController,
                startDestination = startDestination,
                sizeTransform = null,
                builder = builder as (NavGraphBuilder) -> Unit,
            )
        }
        (host as (Composer, Int) -> Unit)(composer, 0)
    }
}

object o_2 {
    /** Koin's defaultExtras(owner), for koinViewModel. */
    fun w(owner: ViewModelStoreOwner, composer: Composer): CreationExtras = defaultExtras(owner)

    /** Koin's resolveViewModel without key, qualifier or parameters (koinViewModel's body). */
    @OptIn(KoinInternalApi::class)
    fun <T : ViewModel> O(viewModelClass: KClass<T>, viewModelStore: ViewModelStore, extras: CreationExtras, scope: Scope): T =
        resolveViewModel(viewModelClass, viewModelStore, null, extras, null, scope, null)

    /** CoroutineContext.Element's default get, minusKey and plus, which Java elements call. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <E : CoroutineContext.Element> z(element: CoroutineContext.Element, key: CoroutineContext.Key<E>): E? =
        if (element.key == key) element as E else null

    @JvmStatic
    fun J(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
        if (element.key == key) EmptyCoroutineContext else element

    @JvmStatic
    fun L(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext =
        if (context[element.key] != null) context else context + element
}
