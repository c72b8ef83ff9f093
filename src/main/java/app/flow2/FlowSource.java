/*
 * Interface whose single abstract method combines two long values under an int op code. Its
 * defaults report zero pending and return a zero boxed by PackedValue for both collect calls.
 */
package app.flow2;

import kotlin.coroutines.Continuation;

import units.PackedValue;

public interface FlowSource {
	long reduce(long first, long second, int op);

    default long pendingCount(int mode, long value) {
        return 0L;
    }

    default Object collectAt(long index, Continuation continuation) {
        return PackedValue.box(0L);
    }

    default Object collectRange(long start, long end, Continuation continuation) {
        return PackedValue.box(0L);
    }
}
