package app.work;

import J2.p_2;

import M2.k_2;

import T5.z_2;

public final class ConstraintsChangedLogger extends a6.j_2 implements h6.e_2 {
    public final p_2 constraintsLog;

    public ConstraintsChangedLogger(p_2 pageInfo, Y5.c_2 continuation) {
        super(2, continuation);
        this.constraintsLog = pageInfo;
    }

    @Override
    public final Y5.c_2 create(Object obj, Y5.c_2 continuation) {
        return new ConstraintsChangedLogger(this.constraintsLog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs it straight through. invokeSuspend never
        // suspends, so Unit is always returned.
        ConstraintsChangedLogger constraintsChangedLogger = (ConstraintsChangedLogger) create((F2.c_2) obj, (Y5.c_2) obj2);
        z_2 unit = z_2.a;
        constraintsChangedLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Z5.a_2 coroutineSingletons = Z5.a_2.COROUTINE_SUSPENDED;
        x0.c_2.Q(result);
        String str = k_2.a;
        // Logs under the tag held in k_2.a; nothing else happens, and the step always completes.
        A2.z_2.e().a(str, "Constraints changed for " + this.constraintsLog);
        return z_2.a;
    }
}
