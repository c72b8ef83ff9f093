/*
 * Coroutine body that resets the 2FA setup dialog: it swaps the dialog in
 * SecurityViewModel.uiState for a Setup2FA whose only given value is a new DownloadState, with the
 * other arguments null under mask 7. It completes without suspending.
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

public final class ResetStateCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SecurityViewModel viewModel;

    public ResetStateCoroutine2(SecurityViewModel securityViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = securityViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // invoke makes a new instance via create and runs it immediately; whatever invokeSuspend
        // returns is ignored.
        ResetStateCoroutine2 resetStateCoroutine2 = (ResetStateCoroutine2) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        resetStateCoroutine2.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetStateCoroutine2(this.viewModel, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        x0.c_2.Q(result);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        // Loops until compareAndSet succeeds. A failed swap means another writer changed uiState,
        // so the state is read again and a new Setup2FA is built from it.
        while (true) {
            value = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value, ProfileUiState.copy((ProfileUiState) value, new Setup2FA(null, null, null, new DownloadState(), 7), null, null, null, 14))) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
