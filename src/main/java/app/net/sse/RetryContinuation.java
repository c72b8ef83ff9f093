/*
 * Holds the suspended state of SseClient.fetchEvents: a saved client, the request data and the
 * resumed result. invokeSuspend stores the result, sets bit 31 of state and re-enters fetchEvents
 * with null and itself.
 */
package app.net.sse;

/**
 * Continuation state of {@link SseClient#fetchEvents}.
 */
public final class RetryContinuation extends a6.c_2 {

    public final SseClient client;

    public SseClient savedClient;

    public io.ktor.client.request.HttpRequestData event;

    public Object result;

    public int state;

    public RetryContinuation(SseClient client, a6.c_2 continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return this.client.fetchEvents(null, this);
    }
}
