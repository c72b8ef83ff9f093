package app.ui.content

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.CaptchaLoginUseCase
import app.auth.CaptchaTokenUseCase
import app.auth4.PageService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import storage.EmailStorageImpl

/** The sign-in: e-mail and password ([onLoginClick]), then the 2FA code when the account asks for one ([onLogin2faClick]). */
class ScreenViewModel(
    val captchaToken: CaptchaTokenUseCase,
    val captchaLogin: CaptchaLoginUseCase,
    val pageService: PageService,
    val emailStorage: EmailStorageImpl,
) : ViewModel() {
    /** What the start-up's definition (unnamed.InitFactory 13) passes: the two sign-in use cases; the rest comes from Koin. */
    constructor(captchaToken: CaptchaTokenUseCase, captchaLogin: CaptchaLoginUseCase) :
        this(captchaToken, captchaLogin, GlobalContext.get().get(), GlobalContext.get().get())

    val mutableAccountInfo = MutableStateFlow(emailStorage.getEmails())

    /** The saved e-mails, offered in the e-mail field. */
    val accountInfo: StateFlow<List<String>> = mutableAccountInfo.asStateFlow()

    val mutableAccountStatus = MutableStateFlow<SignInStatus>(SignInStatus.Idle)

    /** Where the sign-in stands. */
    val accountStatus: StateFlow<SignInStatus> = mutableAccountStatus.asStateFlow()

    /** The messages the sign-in screen shows in its snackbar: the last sign-in's failure. */
    val snackbarMessages: StateFlow<List<SignInStatus.Failed>> =
        accountStatus.map { listOfNotNull(it as? SignInStatus.Failed) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun onLoginClick(email: String, password: String) {
        viewModelScope.launch(block = ValidateEmailCoroutine(this, email, password, null))
    }

    fun onLogin2faClick(email: String, password: String, token: String, code: String) {
        viewModelScope.launch(block = SendEmailCoroutine(this, email, password, token, code, null))
    }

    /** Keeps [email] among the saved e-mails after a sign-in. */
    fun signedIn(email: String) {
        emailStorage.saveEmail(email)
        mutableAccountInfo.value = emailStorage.getEmails()
        mutableAccountStatus.value = SignInStatus.SignedIn
    }
}

sealed interface SignInStatus {
    data object Idle : SignInStatus
    data object Loading : SignInStatus
    data class Failed(val error: SignInError, val text: String? = null) : SignInStatus

    /** The account has 2FA: the code goes with the sign-in [token]. */
    data class CodeRequired(
        val email: String,
        val password: String,
        val token: String,
        val loading: Boolean = false,
        val error: SignInError? = null,
        val text: String? = null,
    ) : SignInStatus

    data object SignedIn : SignInStatus
}

enum class SignInError { EMPTY_EMAIL, EMPTY_PASSWORD, INVALID_CREDENTIALS, ATTEMPT_LIMIT, OTHER }
