/*
 * Coroutine body that focuses the first FocusRequester in items and sets loading to false,
 * finishing without suspending.
 */
package app.screen;

import kotlin.coroutines.Continuation;
import app.coroutine.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import java.util.ArrayList;

public final class OtpLaunchEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ArrayList items;
    public final MutableState loading;

    public OtpLaunchEffect(ArrayList items, MutableState loading, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.loading = loading;
    }

    @Override
    public Continuation create(Object receiver, Continuation cont) {
        // Each run gets a fresh instance bound to the given continuation but sharing the same
        // items and loading.
        return new OtpLaunchEffect(items, loading, cont);
    }

    @Override
    public Object invoke(Object receiver, Object arg2) {
        // Starts a run by creating that instance and invoking its body with Unit as the incoming
        // result.
        return (Object) ((OtpLaunchEffect) create((CoroutineScope) receiver, (Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object arg1) {
        CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before any UI state changes.
        ResultKt.throwOnFailure(arg1);
        System.out.println("launch effect");
        ((FocusRequester) items.get(0)).requestFocus();
        loading.setValue((Object) (boolean) false);
        return Unit.INSTANCE;
    }
}
