package cookies;

import java.io.Closeable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import w5.P;

public interface CookieStorage extends Closeable {
    Object addCookie(P url, w5.j_2 cookie, ContinuationImpl continuation);

    Object getCookies(P url, Continuation continuation);
}
