package app.account

import androidx.glance.appwidget.protobuf.b0_2
import app.bill.LanguageSelectionState
import app.ui.content.ScreenViewModel
import app.ui.dispatch.BiFunctionDispatcher
import V.*

class DrawerContentLambda(
    val accountState: V.Z_2,
    val statusState: V.Z_2,
    val navigationController: k2.w_2,
    val viewModel: ScreenViewModel,
    val languageState: V.Z_2,
    val snackbarState: V.Z_2
) : h6.f {
    override fun invoke(it: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as V.o_2
        val flags = (o2 as Number).toInt()
        if ((flags and 17) != 16 || !composer.x()) {
            composer.U(5004770)
            val screenVm: ScreenViewModel = viewModel
            val changed: Boolean = composer.i(screenVm)
            var rememberedLambda: Any? = composer.H()
            val empty = V.k_2.a
            if (changed || rememberedLambda === empty) {
                val onLoginClickLambda: BiFunctionDispatcher = BiFunctionDispatcher(2, screenVm, ScreenViewModel::class.java, "onLoginClick", "onLoginClick(Ljava/lang/String;Ljava/lang/String;)V", 0, 6)
                composer.f0(onLoginClickLambda)
                rememberedLambda = onLoginClickLambda
            }
            val onLoginClickRef: n6.f = rememberedLambda as n6.f
            composer.p(false)
            val onLoginClick = onLoginClickRef as h6.e_2
            composer.U(5004770)
            val login2faChanged: Boolean = composer.i(screenVm)
            var login2faLambda: Any? = composer.H()
            if (login2faChanged || login2faLambda === empty) {
                val login2faClickRef: Login2faClickReference = Login2faClickReference(4, 0, ScreenViewModel::class.java, screenVm, "onLogin2faClick", "onLogin2faClick(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V")
                composer.f0(login2faClickRef)
                login2faLambda = login2faClickRef
            }
            val login2faRef: n6.f = login2faLambda as n6.f
            composer.p(false)
            val onLogin2faClick = login2faRef as h6.g_2
            val languageSelectionState: LanguageSelectionState? = languageState.value as LanguageSelectionState?
            val snackbarMessages: List<*>? = snackbarState.value as List<*>?
            b0_2.m(accountState, statusState, navigationController, onLoginClick, onLogin2faClick, languageSelectionState, snackbarMessages, composer, 0)
            return Unit
        }
        composer.N()
        return Unit
    }
}
