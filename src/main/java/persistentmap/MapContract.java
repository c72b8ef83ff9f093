package persistentmap;

import functions.FontSynthesis;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import functions.SuspendTriFunction;

import core.FunctionMarker;

/**
 * Combines the function interfaces into one type.
 */
public interface MapContract extends Function2, Function3, Function4, SuspendTriFunction, FontSynthesis, FunctionMarker {
}
