package cookies;

import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage;
import io.ktor.http.Cookie;
import io.ktor.http.Url;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** io.ktor.client.plugins.cookies.AcceptAllCookiesStorage under the tree's name: hands each call on to it. */
public final class CookieEngine implements CookieStorage {
    public final AcceptAllCookiesStorage storage = new AcceptAllCookiesStorage();

    @Override
    public Object addCookie(Url url, Cookie cookie, ContinuationImpl continuation) {
        return storage.addCookie(url, cookie, continuation);
    }

    @Override
    public Object getCookies(Url url, Continuation continuation) {
        return storage.get(url, continuation);
    }

    @Override
    public void close() {
        storage.close();
    }
}
