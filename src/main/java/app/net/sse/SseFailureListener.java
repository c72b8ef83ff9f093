package app.net.sse;

import okhttp3.Response;
import okhttp3.internal.sse.RealEventSource;
import okhttp3.sse.EventSourceListener;

import kotlinx.coroutines.CoroutineScope;

/**
 * An event source listener with a failure handler.
 */
public abstract class SseFailureListener extends EventSourceListener implements CoroutineScope {

    /**
     * Handles a failure of the event source.
     *
     * @param source   the event source.
     * @param error    the exception.
     * @param response the response.
     */
    public abstract void handleFailure(RealEventSource source, Exception error, Response response);
}
