/*
 * Getters and setters for an enabled flag, a limit, and an optional hour and minute; the boxed
 * types let each value be null.
 */
package app.schedule;

public interface OptionalFields {
    Boolean getEnabled();

    Integer getLimit();

    Integer getOptionalHour();

    Integer getOptionalMinute();

    void setEnabled(Boolean bool);

    void setLimit(Integer num);

    void setOptionalHour(Integer num);

    void setOptionalMinute(Integer num);
}
