/*
 * Coroutine body that moves an open 2FA setup dialog to the sync state given as target.
 * ConnectState becomes a new DownloadState, DoneState and DownloadState pass through unchanged,
 * and any other kind throws before uiState is touched. The new state goes in through
 * Setup2FA.withStep inside a compareAndSet retry loop.
 */
package app.auth3;

import app.auth.state.ConnectState;
import app.auth.state.DoneState;
import app.auth.state.DownloadState;
import app.auth.state.SyncState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateTargetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SecurityViewModel viewModel;
    /**
     * Fixed at construction and carried into each copy that create makes.
     */
    public final SyncState target;

    public UpdateTargetCoroutine(SecurityViewModel securityViewModel, SyncState syncState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = securityViewModel;
        this.target = syncState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        UpdateTargetCoroutine updateTargetCoroutine = (UpdateTargetCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updateTargetCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateTargetCoroutine(this.viewModel, this.target, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        x0.c_2.Q(result);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            ProfileUiState profileUiState = (ProfileUiState) value;
            DialogVisibility dialogVisibility = profileUiState.dialogVisibility;
            Setup2FA setup2FA2 = dialogVisibility instanceof Setup2FA ? (Setup2FA) dialogVisibility : null;
            // The mapping is redone on every attempt, so a retried ConnectState target gets a new
            // DownloadState each time.
            SyncState syncState = this.target;
            if (syncState instanceof ConnectState) {
                syncState = new DownloadState();
            } else if (!(syncState instanceof DoneState) && !(syncState instanceof DownloadState)) {
                // Thrown before compareAndSet, so an unsupported target leaves uiState unchanged.
                throw new D6.a_2(0);
            }
            // Only an open 2FA setup dialog gets the new state; any other dialog is kept as it is
            if (setup2FA2 != null) {
                dialogVisibility = Setup2FA.withStep(setup2FA2, syncState, 7);
            }
            // Example: with NoneStatus showing, the copy keeps NoneStatus and the swap still
            // writes a new state object. With a Setup2FA showing and a ConnectState target, the
            // dialog becomes withStep(setup, new DownloadState, 7).
            if (mutableStateFlow.compareAndSet(value, ProfileUiState.copy(profileUiState, dialogVisibility, null, null, null, 14))) {
                return Unit.INSTANCE;
            }
        }
    }
}
