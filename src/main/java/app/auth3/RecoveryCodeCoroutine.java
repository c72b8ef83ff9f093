/*
 * Coroutine body that moves the 2FA setup dialog to its recovery code step: it replaces the dialog
 * in SecurityViewModel.uiState with a Setup2FA carrying RecoveryCodeStep.RECOVERY_CODE and a new
 * DownloadState. It finishes without suspending.
 */
package app.auth3;

import app.auth.state.DownloadState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RecoveryCodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SecurityViewModel viewModel;

    public RecoveryCodeCoroutine(SecurityViewModel securityViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = securityViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance through create and runs it at once; the body's return value is
        // discarded and Unit is returned.
        RecoveryCodeCoroutine recoveryCodeCoroutine = (RecoveryCodeCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        recoveryCodeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new RecoveryCodeCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        RecoveryCodeStep recoveryCodeStep;
        DownloadState downloadState;
        Object value;
        ProfileUiState profileUiState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        x0.c_2.Q(result);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        // This is a compareAndSet retry loop. When uiState has changed since it was read, the step
        // repeats, creating another DownloadState, until the swap lands. The copy passes only the
        // new dialog, with the three null arguments left to copy's defaults.
        do {
            value = mutableStateFlow.getValue();
            profileUiState = (ProfileUiState) value;
            recoveryCodeStep = RecoveryCodeStep.RECOVERY_CODE;
            downloadState = new DownloadState();
        } while (!mutableStateFlow.compareAndSet(value, ProfileUiState.copy(profileUiState, new Setup2FA(null, null, recoveryCodeStep, downloadState, 1), null, null, null, 14)));
        return Unit.INSTANCE;
    }
}
