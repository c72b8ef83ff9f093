package persistentmap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import functions.SuspendTriFunction;

import kotlin.jvm.functions.Function0;

/**
 * Combines the function interfaces into one type.
 */
public interface MapContract extends Function2, Function3, Function4, SuspendTriFunction, Function1, Function0 {
}
