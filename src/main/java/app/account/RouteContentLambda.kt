package app.account

import androidx.glance.appwidget.protobuf.b0_2
import app.bill.LanguageViewModel
import app.ui.content.ScreenViewModel
import app.ui.dashboard.DropdownLambda
import biometric.prompt.BiometricPromptViewModel
import V.*

class RouteContentLambda(
    val navController: k2.w_2,
    val kind: Int
) : h6.g_2 {
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val composer = o2 as V.o_2
        when (kind) {
            0 -> {
                composer.V(-924953623)
                val owner = h2.a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = X1.o_2.w(owner, composer)
                val koinScope = j7.b_2.b(composer)
                val resolved = X1.o_2.O(BiometricPromptViewModel::class, owner.viewModelStore, extras, koinScope)
                composer.p(false)
                val promptViewModel = resolved as BiometricPromptViewModel
                val promptState = V.b_2.l(v6.I_2(promptViewModel.promptState), composer)
                b0_2.g(ScreenFrame.standard, d0.e_2.e(1698288289, DropdownLambda(1, navController, promptState), composer), composer, 54)
            }
            else -> {
                composer.V(-924953623)
                val owner = h2.a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = X1.o_2.w(owner, composer)
                val koinScope = j7.b_2.b(composer)
                val resolved = X1.o_2.O(ScreenViewModel::class, owner.viewModelStore, extras, koinScope)
                composer.p(false)
                val screenViewModel = resolved as ScreenViewModel
                val accountState = V.b_2.l(v6.I_2(screenViewModel.accountInfo), composer)
                val statusState = V.b_2.l(v6.I_2(screenViewModel.accountStatus), composer)
                composer.V(-924953623)
                val languageOwner = h2.a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val languageExtras = X1.o_2.w(languageOwner, composer)
                val languageScope = j7.b_2.b(composer)
                val languageResolved = X1.o_2.O(LanguageViewModel::class, languageOwner.viewModelStore, languageExtras, languageScope)
                composer.p(false)
                val languageViewModel = languageResolved as LanguageViewModel
                val languageState = V.b_2.l(v6.I_2(languageViewModel.selection), composer)
                val snackbarState = V.b_2.l(v6.I_2(screenViewModel.snackbarMessages), composer)
                b0_2.g(ScreenFrame.standard, d0.e_2.e(-1483616374, DrawerContentLambda(accountState, statusState, navController, screenViewModel, languageState, snackbarState), composer), composer, 54)
            }
        }
        return Unit
    }
}
