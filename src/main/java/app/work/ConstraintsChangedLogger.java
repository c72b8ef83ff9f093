/*
 * Coroutine body that writes one line through A2.z_2.e().a, with k_2.a as first argument and
 * "Constraints changed for " followed by the captured p_2 as the message. It does no other work
 * and finishes without suspending.
 */
package app.work;

import J2.p_2;

import M2.k_2;

import T5.z_2;

public final class ConstraintsChangedLogger extends a6.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final p_2 constraintsLog;

    public ConstraintsChangedLogger(p_2 pageInfo, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.constraintsLog = pageInfo;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ConstraintsChangedLogger(this.constraintsLog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The F2.c_2 argument is only cast for create and is not read by the body. invoke runs the
        // body at once and returns Unit.
        ConstraintsChangedLogger constraintsChangedLogger = (ConstraintsChangedLogger) create((F2.c_2) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = z_2.a;
        constraintsChangedLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        x0.c_2.Q(result);
        String str = k_2.a;
        // The message is built by string concatenation, so it shows the p_2 through its toString.
        A2.z_2.e().a(str, "Constraints changed for " + this.constraintsLog);
        return z_2.a;
    }
}
