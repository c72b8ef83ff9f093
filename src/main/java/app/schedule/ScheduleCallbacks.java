package app.schedule;

public interface ScheduleCallbacks extends Notifier {
    void onPaused(ScheduleEntry interval);

    void onStarted(ScheduleEntry interval);

    void onStopped(ScheduleEntry interval);
}
