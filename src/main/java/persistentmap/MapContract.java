package persistentmap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import kotlin.jvm.functions.Function0;

/**
 * Combines the function interfaces into one type.
 */
public interface MapContract extends Function2, Function3, Function4, Function5, Function1, Function0 {
}
