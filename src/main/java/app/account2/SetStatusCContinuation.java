/*
 * Sets NotificationSettings(MeasurePolicy.INSTANCE) as the eleventh value of the MiningUiState
 * held by an AccountViewModel. invoke asks create for a new instance that carries only the view
 * model, then calls invokeSuspend with Unit and returns Unit, with no suspension in between. The
 * body reads uiState, makes a copy with the new settings, and retries compareAndSet until the
 * value it read is still current.
 */
package app.account2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.mining.ui.MeasurePolicy;
import app.mining.ui.MiningUiState;
import app.mining.ui.NotificationSettings;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import results.ResultUtils;

public final class SetStatusCContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel holder;

    public SetStatusCContinuation(AccountViewModel accountViewModel, Continuation continuation) {
        super(2, continuation);
        this.holder = accountViewModel;
    }

    @Override
    public final Continuation create(Object argument, Continuation continuation) {
        return new SetStatusCContinuation(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object argument, Object completion) {
        SetStatusCContinuation setStatusCContinuation = (SetStatusCContinuation) create((CoroutineScope) argument, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        setStatusCContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        MiningUiState copy;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resumption value is rethrown before anything is written.
        ResultUtils.throwOnFailure(result);
        AccountViewModel accountViewModel = this.holder;
        MutableStateFlow mutableStateFlow = accountViewModel.uiState;
        // Without the retry, a state set by another coroutine between getValue and compareAndSet
        // would be overwritten by this copy.
        do {
            value = mutableStateFlow.getValue();
            MiningUiState miningUiState = (MiningUiState) value;
            copy = MiningUiState.copy(miningUiState, 0.0f, null, 0, null, null, null, null, null, null, null, new NotificationSettings(MeasurePolicy.INSTANCE), null, 3071);
        } while (!mutableStateFlow.compareAndSet(value, copy));
        return Unit.INSTANCE;
    }
}
