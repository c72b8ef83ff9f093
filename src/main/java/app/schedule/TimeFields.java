/*
 * Read-write access to the parts of a time: day, hour, minute and second as nullable integers, a
 * zone held as a DecimalFraction, and an AM/PM marker.
 */
package app.schedule;

import kotlinx.datetime.format.AmPmMarker;

import kotlinx.datetime.internal.DecimalFraction;

public interface TimeFields {
    Integer getDay();

    Integer getHour();

    Integer getMinute();

    Integer getSecond();

    DecimalFraction getZone();

    AmPmMarker getMarker();

    void setDay(Integer num);

    void setHour(Integer num);

    void setMinute(Integer num);

    void setSecond(Integer num);

    void setZone(DecimalFraction zone);

    void setMarker(AmPmMarker marker);
}
