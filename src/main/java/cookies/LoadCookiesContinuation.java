/*
 * Saved state for CookieStorageImpl.loadCookies across suspension, holding store and url. On
 * resume, the result is stored, the top bit of label is set and loadCookies is called again with a
 * null url and this object.
 */
package cookies;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import io.ktor.http.Url;

public final class LoadCookiesContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public CookieStorageImpl store;
    public final CookieStorageImpl owner;
    public Url url;

    public LoadCookiesContinuation(CookieStorageImpl cookieStorageImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cookieStorageImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCookies(null, this);
    }
}
