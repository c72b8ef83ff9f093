package app.future;

/**
 * How often a piece of work repeats, together with its flex interval.
 * This is an immutable value class.
 */
public final class PeriodicityInfo {
    /**
     * The interval at which work is repeatedly enqueued
     */
    public final long repeatIntervalMillis;

    /**
     * The flex interval of the repeating work
     */
    public final long flexIntervalMillis;

    /**
     * Takes any values unchecked, including negative ones or a flex longer than the repeat.
     */
    public PeriodicityInfo(final long repeatIntervalMillis, final long flexIntervalMillis) {
        this.repeatIntervalMillis = repeatIntervalMillis;
        this.flexIntervalMillis = flexIntervalMillis;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if ((o == null) || (PeriodicityInfo.class != o.getClass())) {
            return false;
        }

            final PeriodicityInfo that = (PeriodicityInfo) o;
            return (repeatIntervalMillis == that.repeatIntervalMillis)
                    && (flexIntervalMillis == that.flexIntervalMillis);
    }

    @Override
    public int hashCode() {
        // Small values hash to themselves: repeat 900000, flex 300000 gives 31*900000 + 300000 =
        // 28,200,000.
        return (31 * Long.hashCode(repeatIntervalMillis)) + Long.hashCode(flexIntervalMillis);
    }

    @Override
    public String toString() {
        return "PeriodicityInfo{" +
                "repeatIntervalMillis=" + repeatIntervalMillis +
                ", flexIntervalMillis=" + flexIntervalMillis +
                '}';
    }
}
