package app.future;

import android.util.Log;

/**
 * Level-filtered logging with `WM-` prefixed tags.
 */
public final class Logger2 {

    // Guards creation of the shared instance
    public static final Object lock = new Object();

    /**
     * The shared instance, created on first use
     */
    public static volatile Logger2 instance;

    /**
     * Gets the shared logger, creating it with level 3 if needed
     * @return The shared logger
     */
    public static Logger2 getInstance() {
        // Locks on every call, not only the first. The first caller fixes level 3 for the shared
        // instance.
        synchronized (lock) {
            if (instance == null) {
                instance = new Logger2(3);
            }
            return instance;
        }
    }

    /**
     * Creates a `WM-<tag>` tag, keeping at most 20 characters of the tag
     * @param tag The requested tag for logging
     * @return A `WM-<tag>` tag
     */
    public static String createTag(final String tag) {
        // A 25-character tag keeps its first 20 characters, giving 23 in all with "WM-", hence the
        // builder capacity of 23. A null tag throws.
        int maxLength = 20;
        int length = tag.length();
        final StringBuilder builder = new StringBuilder(23);
        StringBuilder tagBuilder = builder.append("WM-");
        if (length >= maxLength) {
            tagBuilder.append(tag, 0, 20);
        } else {
            tagBuilder.append(tag);
        }
        return builder.toString();
    }

    /**
     * Minimum log level
     */
    public final int level;;

    public Logger2(final int level) {
        super();
        this.level = level;
    }

    public void error(final String tag, final String message) {
        // Levels follow android.util.Log priorities (DEBUG 3, INFO 4, WARN 5, ERROR 6). A message
        // prints when its priority is at or above level.
        if (level <= 6) {
            Log.e(tag, message);
        }
    }

    public void error(final String tag, final String message, final Throwable exception) {
        if (level <= 6) {
            Log.e(tag, message, exception);
        }
    }

    public void info(final String tag, final String message) {
        if (level <= 4) {
            Log.i(tag, message);
        }
    }

    public void warning(final String tag, final String message) {
        if (level <= 5) {
            Log.w(tag, message);
        }
    }

    public void debug(final String tag, final String message) {
        if (level <= 3) {
            Log.d(tag, message);
        }
    }

    public void debug(final String tag, final String message, final Throwable exception) {
        if (level <= 3) {
            Log.d(tag, message, exception);
        }
    }
}
