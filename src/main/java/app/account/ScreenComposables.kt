package app.account

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.common.NavOptionsBuilderLambda
import java.util.Arrays
import k2.D
import k2.b
import k2.k
import v6.i
import unnamed.DispatchLambda as NavGraphLambda
import V.*

class ScreenComposables(
    val variant: Int
) : h6.e_2 {
    companion object {
        val appContent: ScreenComposables = ScreenComposables(0)
        val placeholderContent: ScreenComposables = ScreenComposables(1)
        val menuIcon: ScreenComposables = ScreenComposables(2)
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = (p0 as V.o_2)
                if ((((p1 as Number).toInt() and 3) != 2) || !composer.x()) {
                    val navigators = arrayOfNulls<k2.C_2>(0)
                    val context = (composer.k(LocalContext) as Context)
                    val inputs = Arrays.copyOf(navigators, 0)
                    val navigatorProvider = l2.n_2.b
                    val restoreController = i7.a_2(context, 1)
                    e0.l_2.a
                    val saver = J2.e_2(7, navigatorProvider, restoreController)
                    val contextChanged: Boolean = composer.i(context)
                    var createController: Any? = composer.H()
                    val empty = V.k_2.a
                    if (contextChanged || createController === empty) {
                        createController = R1.T_2(context, 15)
                        composer.f0(createController)
                    }
                    val navController = X1.t_2.Q(inputs, saver, createController as h6.a_2, composer, 0, 4) as k2.w_2
                    val backStackEntry = V.b_2.k(navController.D, null, null, composer, 48, 2)
                    var found: Any? = null
                    val iterator = Screen.entries.iterator()
                    while (iterator.hasNext()) {
                        val element = iterator.next()
                        val route = element.route
                        val entry = backStackEntry.value as k2.h_2?
                        val currentRoute: String? = entry?.b?.k
                        if (route == currentRoute) {
                            found = element
                            break
                        }
                    }
                    var current: Any? = found as Screen?
                    if (current == null) {
                        Screen.Login
                        current = "Aquaview"
                    }
                    composer.V(-924953623)
                    val owner = h2.a_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = X1.o_2.w(owner, composer)
                    val koinScope = j7.b_2.b(composer)
                    val resolved = X1.o_2.O(AppViewModel::class, owner.viewModelStore, extras, koinScope)
                    composer.p(false)
                    val appViewModel = resolved as AppViewModel
                    val logoutState = V.b_2.l(appViewModel.logoutState, composer)
                    val msg: String = "collect logout state is " + (logoutState.value as LogoutState?)
                    System.out.println(msg)
                    composer.U(2118512175)
                    if ((logoutState.value as LogoutState?) == LogoutPhase.LoggedOut && current !== Screen.Login) {
                        composer.U(1849434622)
                        var optionsBuilder: Any? = composer.H()
                        if (optionsBuilder === empty) {
                            optionsBuilder = NavOptionsBuilderLambda(23)
                            composer.f0(optionsBuilder)
                        }
                        val builder = optionsBuilder as h6.c_2
                        composer.p(false)
                        k2.w_2.k(navController, "Login", X1.t_2.J(builder), 4)
                        // Reset the logout state so the redirect happens only once.
                        do {
                            val logoutFlow = appViewModel.mutableLogoutState
                            val previous = logoutFlow.value
                        } while (!logoutFlow.i(previous, LogoutPhase.Idle))
                    }
                    composer.p(false)
                    N.E0_2.Closed
                    val drawerState = N.B1_2.d(N.B0_2.c(composer), composer, 2)
                    Screen.Login
                    composer.U(-1746271574)
                    val graphChanged: Boolean = composer.i(navController) or composer.i(appViewModel) or composer.g(drawerState)
                    var graphBuilder: Any? = composer.H()
                    if (graphChanged || graphBuilder === empty) {
                        graphBuilder = NavGraphLambda(navController, appViewModel, drawerState, 3)
                        composer.f0(graphBuilder)
                    }
                    val buildGraph = graphBuilder as h6.c_2
                    composer.p(false)
                    X1.t_2.j(navController, "Lorrinex", null, null, null, null, null, null, null, buildGraph, composer, 48, 0)
                    return Unit
                }
                composer.N()
                return Unit
            }

            1 -> {
                val composer = (p0 as V.o_2)
                if ((3 and (p1 as Number).toInt()) == 2 && composer.x()) {
                    composer.N()
                } else {
                    AccountComposableSingletons.rootContent
                    j7.b_2.a(null, AccountComposableSingletons.rootContent, composer, 48)
                }
                return Unit
            }

            else -> {
                val composer = (p0 as V.o_2)
                if (((p1 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.N()
                } else {
                    var menuVector: u0.f? = a.a_2.d
                    if (menuVector == null) {
                        val vectorBuilder = u0.e_2("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, false, 96)
                        u0.G_2.a
                        val fill = o0.M_2(o0.q_2.b)
                        val path = F2.p_2(4)
                        path.k(3.0f, 18.0f)
                        path.h(18.0f)
                        path.p(-2.0f)
                        path.i(3.0f, 16.0f)
                        path.p(2.0f)
                        path.d()
                        path.k(3.0f, 13.0f)
                        path.h(18.0f)
                        path.p(-2.0f)
                        path.i(3.0f, 11.0f)
                        path.p(2.0f)
                        path.d()
                        path.k(3.0f, 6.0f)
                        path.p(2.0f)
                        path.h(18.0f)
                        path.i(21.0f, 6.0f)
                        path.i(3.0f, 6.0f)
                        path.d()
                        u0.e_2.a(vectorBuilder, path.a, fill)
                        menuVector = vectorBuilder.b()
                        a.a_2.d = menuVector
                    }
                    N.O0_2.b(menuVector, "Open menu", null, 0L, composer, 48, 12)
                }
                return Unit
            }
        }
    }
}
