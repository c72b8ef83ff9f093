/*
 * Notifier for changed, entered and exited events, each carrying a Padding value, plus a reset
 * call.
 */
package app.schedule;

import kotlinx.datetime.format.Padding;

public interface ScheduleEvents extends Notifier {
    void onChanged(Padding interval);

    void onEntered(Padding interval);

    void onExited(Padding interval);

    void reset();
}
