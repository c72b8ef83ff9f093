/*
 * Coroutine body that opens the phone setup dialog: it swaps the dialog in
 * SecurityViewModel.uiState for a SetupPhone holding the current phone number and null, and passes
 * nothing new for the other state fields. It runs to the end without suspending.
 */
package app.auth3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClearErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SecurityViewModel viewModel;

    public ClearErrorCoroutine(SecurityViewModel securityViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = securityViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh copy through create and runs it once; the value invokeSuspend
        // returns is dropped, and Unit is returned instead.
        ClearErrorCoroutine clearErrorCoroutine = (ClearErrorCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        clearErrorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearErrorCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        SetupPhone setupPhone;
        Object value;
        ProfileUiState profileUiState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        x0.c_2.Q(result);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        // Read, build, compareAndSet, retry: if another writer changed uiState in between, the
        // loop reads it again, so the phone comes from the state actually being replaced and no
        // concurrent update is lost.
        do {
            value = mutableStateFlow.getValue();
            profileUiState = (ProfileUiState) value;
            String phone = profileUiState.personalInfo.phone;
            setupPhone = new SetupPhone(phone, null);
        } while (!mutableStateFlow.compareAndSet(value, ProfileUiState.copy(profileUiState, setupPhone, null, null, null, 14)));
        return Unit.INSTANCE;
    }
}
