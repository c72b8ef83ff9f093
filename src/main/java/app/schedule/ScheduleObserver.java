/*
 * Notifier for added, removed and updated events, each carrying a Padding value.
 */
package app.schedule;

import kotlinx.datetime.format.Padding;

public interface ScheduleObserver extends Notifier {
    void onAdded(Padding interval);

    void onRemoved(Padding interval);

    void onUpdated(Padding interval);
}
