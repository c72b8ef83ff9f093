package app.account

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import app.bill.BillActions
import app.bill.BillTableUiState
import app.connection.ConnectedState
import app.connection.ErrorState
import app.connection.SuccessState
import app.payment.settings.PaymentSettingsActions
import app.payment.settings.PaymentSettingsUiState
import app.ui2.EdgeToEdgeImpl
import runtime.Composer

/**
 * The Scaffold slots of the Main-graph screens (kinds 0, 1 and 3 of AccountPageContentLambda.kt, which stays out of the
 * build: its kind 2 shows a screen whose actions and state the tree holds nowhere). [kind] 0 is the snackbar host of
 * [owner]'s frame, which shows the message of its request state (topBarModel) and then hands the dismissal on;
 * 1 the bill table (EdgeToEdgeImpl.TableScreenContent) and 3 the payment settings (EdgeToEdgeImpl.PaymentSettingsContent)
 * in the Scaffold's padding, with the frame's strings, [content] the screen's actions and [extra] its state.
 */
class ErrorLambda(private val owner: Any, private val content: Any, private val extra: Any, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        val model = owner as ItemModel
        if (kind == 0) {
            if ((changed and 17) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return Unit
            }
            val hostState = content as SnackbarHostState
            val state = model.topBarModel
            N.compose(composer) {
                LaunchedEffect(state) {
                    val message = when (state) {
                        is ConnectedState -> state.message
                        is SuccessState -> state.message
                        is ErrorState -> state.message ?: state.throwable?.message
                        else -> null
                    }
                    if (message != null) {
                        hostState.showSnackbar(message)
                        model.navigation.onNavigationClick()
                    }
                }
                SnackbarHost(hostState)
            }
            return Unit
        }
        val padding = p1 as PaddingValues
        if ((changed and 6) == 0) changed = changed or if (composer.changed(padding)) 4 else 2
        if ((changed and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (kind == 1) {
            EdgeToEdgeImpl.TableScreenContent(padding, model.locale.strings, content as BillActions, extra as BillTableUiState, composer, changed and 14)
        } else {
            EdgeToEdgeImpl.PaymentSettingsContent(
                padding, model.locale.strings, content as PaymentSettingsActions, extra as PaymentSettingsUiState, composer, changed and 14,
            )
        }
        return Unit
    }
}
