package app.account

import androidx.lifecycle.viewModelScope
import app.ui.content.ScreenViewModel
import app.ui.content.SendEmailCoroutine

/**
 * Bound reference to [ScreenViewModel]'s onLogin2faClick, launching its work in the view model scope.
 */
class Login2faClickReference(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), h6.g_2 {
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val first = p0 as String
        val second = p1 as String
        val third = p2 as String
        val fourth = p3 as String
        val screenVm: ScreenViewModel = (receiver as ScreenViewModel)
        s6.F_2.B(screenVm.viewModelScope, null, null, SendEmailCoroutine(screenVm, first, second, third, fourth, null), 3)
        return Unit
    }
}
