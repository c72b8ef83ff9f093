package app.schedule;

public interface ScheduleEvents extends Notifier {
    void onChanged(ScheduleEntry interval);

    void onEntered(ScheduleEntry interval);

    void onExited(ScheduleEntry interval);

    void reset();
}
