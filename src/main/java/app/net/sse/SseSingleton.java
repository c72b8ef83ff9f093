package app.net.sse;

/**
 * Singleton; use {@link #INSTANCE}.
 */
public final class SseSingleton implements io.ktor.client.engine.HttpClientEngineFactory<io.ktor.client.engine.okhttp.OkHttpConfig> {

    public static final SseSingleton INSTANCE = new SseSingleton();

    /** The OkHttp engine factory's create: hands on to io.ktor.client.engine.okhttp.OkHttp. */
    @Override
    public io.ktor.client.engine.HttpClientEngine create(kotlin.jvm.functions.Function1<? super io.ktor.client.engine.okhttp.OkHttpConfig, kotlin.Unit> block) {
        return io.ktor.client.engine.okhttp.OkHttp.INSTANCE.create(block);
    }
}
