package app.http;

import io.ktor.client.plugins.logging.HttpClientCallLogger;

import kotlin.coroutines.Continuation;

/** io.ktor.client.plugins.logging.HttpClientCallLogger under the tree's name: hands each suspend step on to it. */
public final class HttpStateMachine {
    public final HttpClientCallLogger logger;

    public HttpStateMachine(HttpClientCallLogger logger) {
        this.logger = logger;
    }

    /** HttpClientCallLogger.logResponseBody(message). */
    public Object readBody(String message, Continuation continuation) {
        return logger.logResponseBody(message, continuation);
    }

    /** HttpClientCallLogger.logResponseException(message). */
    public Object readLine(String message, Continuation continuation) {
        return logger.logResponseException(message, continuation);
    }

    /** HttpClientCallLogger.closeResponseLog(). */
    public Object respond(Continuation continuation) {
        return logger.closeResponseLog(continuation);
    }
}
