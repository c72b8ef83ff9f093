package cookies;

import io.ktor.client.plugins.cookies.HttpCookies;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpResponse;
import io.ktor.http.Url;

import kotlin.coroutines.Continuation;

/** io.ktor.client.plugins.cookies.HttpCookies under the tree's name: hands each suspend step on to the plugin. */
public final class CookieStorageImpl {
    public final HttpCookies cookies;

    public CookieStorageImpl(HttpCookies cookies) {
        this.cookies = cookies;
    }

    /** HttpCookies.get(url). */
    public Object loadCookies(Url url, Continuation continuation) {
        return cookies.get(url, continuation);
    }

    /** HttpCookies.sendCookiesWith(builder). */
    public Object readKey(HttpRequestBuilder builder, Continuation continuation) {
        return cookies.sendCookiesWith$ktor_client_core(builder, continuation);
    }

    /** HttpCookies.captureHeaderCookies(builder). */
    public Object removeCookies(HttpRequestBuilder builder, Continuation continuation) {
        return cookies.captureHeaderCookies$ktor_client_core(builder, continuation);
    }

    /** HttpCookies.saveCookiesFrom(response). */
    public Object iterateCookies(HttpResponse response, Continuation continuation) {
        return cookies.saveCookiesFrom$ktor_client_core(response, continuation);
    }
}
