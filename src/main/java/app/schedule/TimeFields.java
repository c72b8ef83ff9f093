package app.schedule;

import zone.ZoneValue;

public interface TimeFields {
    Integer getDay();

    Integer getHour();

    Integer getMinute();

    Integer getSecond();

    ZoneValue getZone();

    TimeMarker getMarker();

    void setDay(Integer num);

    void setHour(Integer num);

    void setMinute(Integer num);

    void setSecond(Integer num);

    void setZone(ZoneValue zone);

    void setMarker(TimeMarker marker);
}
