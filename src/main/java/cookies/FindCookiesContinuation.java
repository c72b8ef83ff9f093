/*
 * Saved state for CookieEngine.addCookie across suspension: the fields keep its cookie, mutex,
 * store and url, and label records where it stopped. On resume, the result is stored, the top bit
 * of label is set and addCookie is re-entered with null arguments and this object.
 */
package cookies;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import io.ktor.http.Url;

public final class FindCookiesContinuation extends ContinuationImpl {
    public io.ktor.http.Cookie cookie;
    public int label;
    public kotlinx.coroutines.sync.Mutex mutex;
    public Object result;
    public CookieEngine store;
    public final CookieEngine owner;
    public Url url;

    public FindCookiesContinuation(CookieEngine cookieEngine, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cookieEngine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.addCookie(null, null, this);
    }
}
