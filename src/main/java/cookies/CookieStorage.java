/*
 * Closeable cookie store contract with two calls: one adds a cookie under a URL and one gets the
 * cookies for a URL. Each call takes a continuation, as Kotlin suspend functions do.
 */
package cookies;

import java.io.Closeable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import io.ktor.http.Url;

public interface CookieStorage extends Closeable {
    Object addCookie(Url url, io.ktor.http.Cookie cookie, ContinuationImpl continuation);

    Object getCookies(Url url, Continuation continuation);
}
