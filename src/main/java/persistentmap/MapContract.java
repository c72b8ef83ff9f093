package persistentmap;

import functions.FontSynthesis;
import functions.Function2;
import functions.Function3;
import functions.Function4;
import functions.SuspendTriFunction;

import core.FunctionMarker;

/**
 * Combines the function interfaces into one type.
 */
public interface MapContract extends Function2, Function3, Function4, SuspendTriFunction, FontSynthesis, FunctionMarker {
}
