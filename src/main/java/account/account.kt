package account

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.launch

/** The sub-accounts' repository, under the name that unnamed.SingleDefinitions gives it. */
typealias AccountRepositoryImpl = app.subaccounts.SubAccountRepositoryImpl

/** A view model that only unnamed.InitFactory 11 names; no file of the app holds its screen or its dependencies. */
class AccountViewModel(vararg dependencies: Any) : ViewModel()

/** The side menu's close (DropdownLambda kind 2, [kind] 1): app.account.StoreCollector in [scope]; the menu's entries navigate right after, so the close outlives the route's scope. */
class ItemModelCallbacks(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val item: app.account.ItemModel,
    @Suppress("unused") private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        scope.launch(kotlinx.coroutines.NonCancellable, block = app.account.StoreCollector(item))
}
