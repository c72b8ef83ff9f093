/*
 * Coroutine body that switches the active transfer tab. It swaps the mode into the shared UI state
 * atomically, keeping both tables as they are. Then, if a key is present, it reloads the list for
 * the chosen tab using that tab's current page, rows per page and coin sort.
 */
package app.store;

import continuations.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import results.ResultUtils;

public final class ModeCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StoreViewModel store;
    public final String key;
    public final TransferTab mode;

    public ModeCollector(StoreViewModel store, String key, TransferTab mode, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.key = key;
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ModeCollector(this.store, this.key, this.mode, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ModeCollector) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        StoreViewModel storeViewModel = this.store;
        MutableStateFlow mutableStateFlow;
        Object value;
        // Compare-and-set loop: it reads the state, builds a copy with only the tab replaced, and
        // retries when another writer changed the state in between, so concurrent table updates
        // are not overwritten.
        do {
            mutableStateFlow = storeViewModel.state;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ((TransferTablesUiState) value).copy(this.mode, ((TransferTablesUiState) value).getOutgoing(), ((TransferTablesUiState) value).getIncoming())));
        Unit unit = Unit.INSTANCE;
        String key = this.key;
        // A null key still changes the tab but skips loading.
        if (key == null) {
            return unit;
        }
        // Ordinal 0 loads outgoing and ordinal 1 loads incoming; any later constant throws
        // NoWhenBranchMatchedException.
        int ordinal = this.mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // Mask 14 sets bits 2, 4 and 8, so page, rows per page and coin sort all come from the
            // current incoming table, and the passed 0, 0 and null are ignored.
            StoreViewModel.loadIncoming(storeViewModel, key, 0, 0, null, 14);
        } else {
            // Same mask, with all three values read from the outgoing table instead.
            StoreViewModel.loadOutgoing(storeViewModel, key, 0, 0, null, 14);
        }
        return unit;
    }
}
