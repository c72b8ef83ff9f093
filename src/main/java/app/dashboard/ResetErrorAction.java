/*
 * Clears the state's action slot by writing ActionHolder.None through a compare-and-set loop on
 * the view model's state flow. Other fields are left to copy$default. The loop retries if another
 * writer changed the state between the read and the write, so no concurrent update is lost.
 */
package app.dashboard;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import a6.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import x0.ResultUtils;

public final class ResetErrorAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel this$0;

    public ResetErrorAction(SearchViewModel searchViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = searchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetErrorAction(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ResetErrorAction action = (ResetErrorAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        MutableStateFlow stateFlow = this.this$0.state;
        Object prevState;
        Object newState;
        do {
            prevState = stateFlow.getValue();
            // The same mask, 63, and argument pattern as ProgressRefreshAction and
            // ShowMessageAction. Only the value passed for the action slot differs.
            newState = SubAccountsUiState.copy$default((SubAccountsUiState) prevState, false, null, 0, 0, null, null, ActionHolder.None, 63);
        } while (!stateFlow.compareAndSet(prevState, newState));

        return Unit.INSTANCE;
    }
}
