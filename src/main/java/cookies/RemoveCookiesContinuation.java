/*
 * Saved state for CookieStorageImpl.removeCookies across suspension, including the iterator it is
 * partway through, plus store and url. On resume, the result is stored, the top bit of label is
 * set and removeCookies is re-entered with a null url and this object.
 */
package cookies;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import io.ktor.http.Url;

public final class RemoveCookiesContinuation extends ContinuationImpl {
    public Iterator iterator;
    public int label;
    public Object result;
    public final CookieStorageImpl owner;
    public CookieStorageImpl store;
    public Url url;

    public RemoveCookiesContinuation(CookieStorageImpl cookieStorageImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cookieStorageImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.removeCookies(null, this);
    }
}
