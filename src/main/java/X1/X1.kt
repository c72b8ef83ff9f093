package X1

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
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

/** [H] is a size in sp, packed; [d] the coin choice (app.filter.CoinFilter); [a] the payment settings' auto internal transfer with the notes. */
object v_2 {
    @JvmStatic fun H(value: Int): Long = app.ui2.ComposeUnits.sp(value)

    /** The date-range calendar's day cell (ui/ContentLambda): dialogs.AlertDialogs.DayCell. */
    @JvmStatic
    fun c(state: model.DayState, interactionSource: Any?, onClick: Any?, modifier: Any?, composer: Composer, changed: Int) =
        @Suppress("UNCHECKED_CAST")
        dialogs.AlertDialogs.DayCell(
            state, interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource?, onClick as (() -> Unit)?,
            modifier as androidx.compose.ui.Modifier?, composer, changed, 14,
        )

    @JvmStatic
    fun d(
        modifier: androidx.compose.ui.Modifier, coinType: app.bill.CoinType, strings: app.locale.StringResources,
        onFilterClicked: (app.bill.CoinType) -> Unit, composer: Composer, changed: Int,
    ) = V.composeWith(composer) { app.filter.CoinFilter(modifier, coinType, strings, onFilterClicked) }

    /** The auto internal transfer ([transfer]) between the notes of app.ui.AlertLambda kinds 8 (auto withdrawal) and 7 (internal transfers). */
    @JvmStatic
    fun a(strings: app.locale.StringResources, transfer: app.payment.settings.InternalTransferSetting, composer: Composer, changed: Int) =
        V.composeWith(composer) {
            androidx.compose.foundation.layout.Column(
                androidx.compose.ui.Modifier.padding(vertical = 8.dp),
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
            ) {
                app.ui.AlertLambda(8, strings).invoke(androidx.compose.runtime.currentComposer, 0)
                androidx.compose.material3.Text(strings.autoInternalTransfer(), fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
                androidx.compose.material3.Text(
                    when (transfer) {
                        is app.payment.settings.InternalTransferRange -> "${transfer.from} → ${transfer.to}"
                        app.payment.settings.InternalTransferUnavailable -> strings.internalTransferAlreadyConfigured()
                        app.payment.settings.InternalTransferOff -> strings.off()
                    },
                )
                app.ui.AlertLambda(7, strings).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
}

/** app.ui2.ActionButton with the modifier optional (bit 0 of [defaults]), as the Workers header calls it. */
object r_2 {
    @JvmStatic
    fun n(modifier: androidx.compose.ui.Modifier?, text: String, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        app.ui2.ActionButton(modifier ?: androidx.compose.ui.Modifier, text, enabled, onClick, composer, changed, defaults)
}
