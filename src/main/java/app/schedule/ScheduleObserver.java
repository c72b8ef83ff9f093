package app.schedule;

public interface ScheduleObserver extends Notifier {
    void onAdded(ScheduleEntry interval);

    void onRemoved(ScheduleEntry interval);

    void onUpdated(ScheduleEntry interval);
}
