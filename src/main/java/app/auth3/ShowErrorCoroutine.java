/*
 * Coroutine body that opens the access password dialog in its success state: it replaces the
 * dialog in SecurityViewModel.uiState with a SetupAccessPassword wrapping a new SuccessState. It
 * finishes without suspending.
 */
package app.auth3;

import app.forms.SuccessState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ShowErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SecurityViewModel viewModel;

    public ShowErrorCoroutine(SecurityViewModel securityViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = securityViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Creates a fresh instance via create, runs it once and returns Unit whatever the body
        // returned.
        ShowErrorCoroutine showErrorCoroutine = (ShowErrorCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        showErrorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowErrorCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        x0.c_2.Q(result);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        // Retries until compareAndSet wins, so a concurrent change to uiState between the read and
        // the swap is never overwritten with stale data. Each attempt builds a new SuccessState.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ProfileUiState.copy((ProfileUiState) value, new SetupAccessPassword(new SuccessState()), null, null, null, 14)));
        return Unit.INSTANCE;
    }
}
