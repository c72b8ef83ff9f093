/*
 * Provides one shared CoroutineErrorHandler, built on CoroutineExceptionHandler.Key, which
 * FontLoader adds to the coroutine context it creates.
 */
package fontweight;

import app.io.CoroutineErrorHandler;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FontScope {
    public static final CoroutineErrorHandler scope;

    static {
        CoroutineExceptionHandler.Key key2 = CoroutineExceptionHandler.Key;
        scope = new CoroutineErrorHandler(key2, 1);
    }
}
