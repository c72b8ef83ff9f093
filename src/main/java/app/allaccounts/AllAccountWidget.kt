package app.allaccounts

import android.content.Context
import androidx.glance.state.PreferencesGlanceStateDefinition
import app.future.ComposableContent
import app.ui.AccountSectionLambda
import app.ui2.BottomSheetDefaults
import app.ui3.StoreInitializer

/** The all-accounts widget; its content (kind 1) shows the all_account_* values that MathUtils stores. */
class AllAccountWidget : StoreInitializer() {
    override val store = PreferencesGlanceStateDefinition

    override suspend fun migrate(context: Context) {
        return BottomSheetDefaults.provideContent(
            ComposableContent(1478906240, AccountSectionLambda(1, this, context), true)
        )
    }
}
