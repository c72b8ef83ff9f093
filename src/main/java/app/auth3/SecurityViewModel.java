/*
 * View model for the security screen: it keeps eleven use cases and two state flows, and hands its
 * work to coroutine objects. uiState carries the dialog, personal info, security info and login
 * history, and the coroutine classes shown here change it only through compareAndSet loops. The
 * constructor seeds both flows and then starts loading the security info.
 */
package app.auth3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.clipboard.CopyToClipboardUseCase;
import app.domain.usecases.AppPasswordUseCase;
import app.domain.usecases.DisableTwoFAUseCase;
import app.domain.usecases.EmailConfirmCodeUseCase;
import app.domain.usecases.FetchProfileUseCase;
import app.domain.usecases.FetchUserStatsUseCase;
import app.domain.usecases.GetWorkersUseCase;
import app.domain.usecases.LoginUseCase;
import app.domain.usecases.LogoutUseCase;
import app.domain.usecases.RegisterUseCase;
import app.domain.usecases.SavePhoneNumberUseCase;
import app.connection.IdleState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import s6.F_2;

public final class SecurityViewModel extends ViewModel {
    public final LogoutUseCase settingsRepository;
    public final SavePhoneNumberUseCase recoveryRepository;
    public final RegisterUseCase featureFlags;
    public final CopyToClipboardUseCase analyticsTracker;
    public final FetchUserStatsUseCase twoFactorRepository;
    public final EmailConfirmCodeUseCase payoutRepository;
    public final FetchProfileUseCase passwordRepository;
    public final LoginUseCase userRepository;
    public final DisableTwoFAUseCase securityEventsRepository;
    public final AppPasswordUseCase appPasswordRepository;
    public final GetWorkersUseCase sessionRepository;
    /**
     * Starts with no dialog, empty personal info, all three flags false and an empty login
     * history; each update replaces the whole object, so readers never see a half-changed state.
     */
    public final MutableStateFlow<ProfileUiState> uiState;
    /**
     * Kept apart from uiState and starts at IdleState.
     */
    public final MutableStateFlow<app.connection.ConnectionStateValue> dialogState;

    public SecurityViewModel(FetchProfileUseCase fetchProfileUseCase, FetchUserStatsUseCase fetchUserStatsUseCase, AppPasswordUseCase appPasswordUseCase, EmailConfirmCodeUseCase emailConfirmCodeUseCase, SavePhoneNumberUseCase savePhoneNumberUseCase, DisableTwoFAUseCase disableTwoFAUseCase, LogoutUseCase logoutUseCase, CopyToClipboardUseCase analytics, GetWorkersUseCase getWorkersUseCase, LoginUseCase loginUseCase, RegisterUseCase registerUseCase) {
        this.passwordRepository = fetchProfileUseCase;
        this.twoFactorRepository = fetchUserStatsUseCase;
        this.appPasswordRepository = appPasswordUseCase;
        this.payoutRepository = emailConfirmCodeUseCase;
        this.recoveryRepository = savePhoneNumberUseCase;
        this.securityEventsRepository = disableTwoFAUseCase;
        this.settingsRepository = logoutUseCase;
        this.analyticsTracker = analytics;
        this.sessionRepository = getWorkersUseCase;
        this.userRepository = loginUseCase;
        this.featureFlags = registerUseCase;
        this.uiState = StateFlowKt.MutableStateFlow(new ProfileUiState(NoneStatus.instance, new PersonalInfo("", "", ""), new SecurityInfo(false, false, false), new LoginHistory()));
        this.dialogState = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
        // Runs last, after both flows exist, because the RefreshFeedAction it starts is handed
        // this view model.
        loadSecurityInfo();
    }

    public final void startRecovery() {
        // Hands F_2.B the viewModelScope and a new RecoveryFlowCoroutine on each call; nothing
        // here stops a second call while a first one is still running.
        F_2.B(ViewModelKt.getViewModelScope(this), null, null, new RecoveryFlowCoroutine(this, null), 3);
    }

    public final void startRefresh() {
        // Same pattern, with a fresh ResetStateCoroutine.
        F_2.B(ViewModelKt.getViewModelScope(this), null, null, new ResetStateCoroutine(this, null), 3);
    }

    public final void loadSecurityInfo() {
        F_2.B(ViewModelKt.getViewModelScope(this), null, null, new RefreshFeedAction(this, null), 3);
    }
}
