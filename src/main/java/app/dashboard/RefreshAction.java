/*
 * Starts FilterHiddenAction with the given flag. It hands the new action and the value of
 * androidx.lifecycle.V_2.h(viewModel) to s6.F_2.B. Its own body returns Unit as soon as that call
 * returns, without reading any result from it. State changes happen only in the started
 * FilterHiddenAction.
 */
package app.dashboard;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import a6.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import x0.ResultUtils;

public final class RefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel this$0;
    /**
     * Passed unchanged into the FilterHiddenAction, where false removes hidden accounts from the
     * list.
     */
    public final boolean val$showHidden;

    public RefreshAction(SearchViewModel searchViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.this$0 = searchViewModel;
        this.val$showHidden = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshAction(this.this$0, this.val$showHidden, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        RefreshAction action = (RefreshAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        SearchViewModel viewModel = this.this$0;
        // The null continuation lets FilterHiddenAction's own create supply one when it is
        // started.
        s6.F_2.B(
                androidx.lifecycle.V_2.h(viewModel),
                null,
                null,
                new FilterHiddenAction(viewModel, this.val$showHidden, null),
                3);
        return Unit.INSTANCE;
    }
}
