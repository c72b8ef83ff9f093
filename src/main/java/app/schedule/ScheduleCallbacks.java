/*
 * Notifier that receives paused, started and stopped events, each carrying a Padding value.
 */
package app.schedule;

import kotlinx.datetime.format.Padding;

public interface ScheduleCallbacks extends Notifier {
    void onPaused(Padding interval);

    void onStarted(Padding interval);

    void onStopped(Padding interval);
}
