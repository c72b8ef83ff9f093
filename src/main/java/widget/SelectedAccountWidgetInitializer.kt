package widget

import android.content.Context
import app.future.ComposableContent
import app.ui.AccountSectionLambda
import app.ui2.BottomSheetDefaults
import app.ui3.StoreInitializer

class SelectedAccountWidgetInitializer : StoreInitializer() {
    override val store = SelectedAccountWidgetPreferences

    override suspend fun migrate(context: Context) {
       // -649577384 is the key of the composable lambda; the call does not return normally
       return BottomSheetDefaults.provideContent(
           ComposableContent(-649577384, AccountSectionLambda(3, this, context), true)
       )

    }


}
