/*
 * Saved state for CookieEngine.getCookies across suspension, keeping its mutex, store and url. On
 * resume, the result is stored, the top bit of label is set and getCookies is called again with a
 * null url and this object.
 */
package cookies;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import io.ktor.http.Url;

public final class GetCookieContinuation extends ContinuationImpl {
    public int label;
    public kotlinx.coroutines.sync.Mutex mutex;
    public Object result;
    public CookieEngine store;
    public final CookieEngine owner;
    public Url url;

    public GetCookieContinuation(CookieEngine cookieEngine, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cookieEngine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getCookies(null, this);
    }
}
