/*
 * Saved state for CookieStorageImpl.readKey across suspension, holding the request builder. On
 * resume, the result is stored, the top bit of label is set and readKey is called again with null
 * and this object.
 */
package cookies;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadKeyContinuation extends ContinuationImpl {
    public io.ktor.client.request.HttpRequestBuilder builder;
    public int label;
    public Object result;
    public final CookieStorageImpl owner;

    public ReadKeyContinuation(CookieStorageImpl cookieStorageImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cookieStorageImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readKey(null, this);
    }
}
