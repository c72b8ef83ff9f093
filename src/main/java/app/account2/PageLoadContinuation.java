/*
 * Turns a Pair of two strings into an account update. The first string is parsed as an int and
 * handed, with the second, to AccountViewModel.updateAccount for the held view model. create
 * stores the incoming Pair in argumentPair on a new instance and invokeSuspend reads it back, so
 * create must run before the body, as invoke does.
 */
package app.account2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import results.ResultUtils;

public final class PageLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel holder;
    /**
     * Set only by create; invokeSuspend needs it to hold a Pair whose two values are Strings.
     */
    public Object argumentPair;

    public PageLoadContinuation(AccountViewModel accountViewModel, Continuation continuation) {
        super(2, continuation);
        this.holder = accountViewModel;
    }

    @Override
    public final Continuation create(Object argument, Continuation continuation) {
        PageLoadContinuation pageLoadContinuation = new PageLoadContinuation(this.holder, continuation);
        pageLoadContinuation.argumentPair = argument;
        return pageLoadContinuation;
    }

    @Override
    public final Object invoke(Object argument, Object completion) {
        PageLoadContinuation pageLoadContinuation = (PageLoadContinuation) create((Pair) argument, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        pageLoadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        Pair pair = (Pair) this.argumentPair;
        // Integer.parseInt throws NumberFormatException for a non-numeric first value; for example
        // ("3", "x") becomes updateAccount(holder, 3, "x").
        int parseInt = Integer.parseInt((String) pair.getFirst());
        String str = (String) pair.getSecond();
        AccountViewModel.updateAccount(this.holder, parseInt, str);
        return Unit.INSTANCE;
    }
}
