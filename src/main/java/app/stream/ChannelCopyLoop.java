/*
 * Coroutine body that calls owner.b.A(owner.d, Long.MAX_VALUE) in a loop until a.a_2.x(owner.d)
 * reaches limit or a call yields a negative value. If the last call yielded -1 or threw
 * EOFException, it closes owner.b, calls owner.e.d0() and replaces owner.c with a new A_2. The
 * fields b, c, d and e of the shared e_2 are read and written here.
 */
package app.stream;

import M5.e_2;

import T5.z_2;

import io.ktor.utils.io.A_2;

import java.io.EOFException;

import kotlinx.coroutines.CoroutineScope;

public final class ChannelCopyLoop extends a6.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final e_2 state;
    public final int limit;

    public ChannelCopyLoop(e_2 owner, int i, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = owner;
        this.limit = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ChannelCopyLoop(this.state, this.limit, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy and runs its body at once, ignoring what invokeSuspend
        // returns and giving back Unit.
        ChannelCopyLoop channelCopyLoop = (ChannelCopyLoop) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = z_2.a;
        channelCopyLoop.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        x0.c_2.Q(obj);
        e_2 owner = this.state;
        long j = 0;
        while (true) {
            // Example with limit 4: while x(owner.d) is 0 and each A returns 0 or more, the loop
            // keeps going; it stops as soon as x reaches 4 or j goes negative.
            if (a.a_2.x(owner.d) >= this.limit || j < 0) {
                break;
            }
            // Preset to -1 so that an EOFException from A leaves j at -1, which ends the loop and
            // leads to the close below.
            j = -1;
            try {
                // lets the compiler accept the EOFException catch below
                if (false) {
                    throw (EOFException) null;
                }
                j = owner.b.A(owner.d, Long.MAX_VALUE);
            } catch (EOFException unused) {
            }
        }
        // Only exactly -1 leads to the close. Leaving the loop because the limit was reached keeps
        // owner.b open and owner.c unchanged.
        if (j == -1) {
            owner.b.close();
            owner.e.d0();
            owner.c = new A_2(null);
        }
        return z_2.a;
    }
}
