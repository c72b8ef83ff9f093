package app.net.sse;

public final class SseConfigHolder extends e5.i {

    public A4.f config;
}
