/*
 * Extends the Ktor engine configuration with one mutable field, config, of type A4.f.
 */
package app.net.sse;

public final class SseConfigHolder extends io.ktor.client.engine.HttpClientEngineConfig {

    public A4.f config;
}
