/*
 * Holds the suspended state of SseClient.handleConnection: the client, slots for its saved values,
 * the resumed result and an int state. On resume it records the result and calls handleConnection
 * again with itself.
 */
package app.net.sse;

/**
 * Continuation state of {@link SseClient#handleConnection}.
 */
public final class ConnectContinuation extends a6.c_2 {

    public final SseClient client;

    public SseClient savedClient;

    public kotlin.coroutines.CoroutineContext event;

    public s5.d_2 request;

    public G5.d_2 source;

    public Object result;

    public int state;

    public ConnectContinuation(SseClient client, a6.c_2 continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 of state on every resume and leaves the lower bits as they were.
        this.state |= 0x80000000;
        return this.client.handleConnection(null, null, null, null, this);
    }
}
