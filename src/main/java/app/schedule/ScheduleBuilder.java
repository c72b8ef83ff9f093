/*
 * Notifier that can copy itself and expose its format structure. It takes rules either by name or
 * as an array of functions plus one more function.
 */
package app.schedule;

import kotlinx.datetime.internal.format.AppendableFormatStructure;

import kotlin.jvm.functions.Function1;

public interface ScheduleBuilder extends Notifier {
    ScheduleBuilder copy();

    AppendableFormatStructure path();

    void setRule(String str, Function1 function1);

    void setRules(Function1[] function1Arr, Function1 function1);
}
