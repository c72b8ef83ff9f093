package app.net.sse;

import java.io.IOException;

/**
 * An {@link IOException} wrapping another throwable.
 */
public final class SseException extends IOException {

    /**
     * Creates an exception with the given cause.
     *
     * @param cause an exception cause.
     */
    public SseException(final Throwable cause) {
        super(cause);
    }
}
