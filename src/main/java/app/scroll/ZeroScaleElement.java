/*
 * Singleton coroutine context element whose y() returns 0.0f on every call. fold applies the
 * operation once to this element, and get, minusKey and plus are delegated to the o_2 helpers with
 * this element as receiver.
 */
package app.scroll;

import X1.o_2;

import filter.t_2;

public final class ZeroScaleElement implements t_2 {
    public static final ZeroScaleElement INSTANCE = new ZeroScaleElement();

    @Override
    public final Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        // As a lone element, folding is a single step: fold(acc, op) returns op(acc, INSTANCE).
        return operation.invoke(initial, this);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key) {
        return o_2.z(this, key);
    }

    @Override
    public final float y() {
        return 0.0f;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key) {
        return o_2.J(this, key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return o_2.L(this, context);
    }
}
