/*
 * Puts SelectionReset into the held AccountViewModel's MiningUiState, then calls
 * AccountViewModel.updateAccount with the stored position and label. The three values are fixed at
 * construction, and create copies them into a fresh instance, so invoke runs the body with the
 * values it was built with, not with its argument. The reset is published to uiState before
 * updateAccount is called.
 */
package app.account2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.mining.ui.MiningUiState;
import app.mining.ui.SelectionReset;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import results.ResultUtils;

public final class SetSelectionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel holder;
    public final int position;
    public final String label;

    /**
     * The parameter order differs from the field order: position, continuation, label, then view
     * model; create passes them in this same order.
     */
    public SetSelectionContinuation(int position, Continuation continuation, String label, AccountViewModel accountViewModel) {
        super(2, continuation);
        this.holder = accountViewModel;
        this.position = position;
        this.label = label;
    }

    @Override
    public final Continuation create(Object argument, Continuation continuation) {
        return new SetSelectionContinuation(this.position, continuation, this.label, this.holder);
    }

    @Override
    public final Object invoke(Object argument, Object completion) {
        SetSelectionContinuation setSelectionContinuation = (SetSelectionContinuation) create((CoroutineScope) argument, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        setSelectionContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        MiningUiState copy;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown before either step runs.
        ResultUtils.throwOnFailure(result);
        AccountViewModel accountViewModel = this.holder;
        MutableStateFlow mutableStateFlow = accountViewModel.uiState;
        // Retry until the state update is applied atomically
        do {
            value = mutableStateFlow.getValue();
            MiningUiState miningUiState = (MiningUiState) value;
            copy = MiningUiState.copy(miningUiState, 0.0f, null, 0, null, null, null, null, null, null, null, SelectionReset.INSTANCE, null, 3071);
        } while (!mutableStateFlow.compareAndSet(value, copy));
        // Runs only after compareAndSet has succeeded, once per invocation.
        AccountViewModel.updateAccount(accountViewModel, this.position, this.label);
        return Unit.INSTANCE;
    }
}
