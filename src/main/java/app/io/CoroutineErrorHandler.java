/*
 * Coroutine exception handler element that sits in a coroutine context under the key given to its
 * constructor and carries an int index fixed at construction.
 */
package app.io;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int index;

    public CoroutineErrorHandler(CoroutineContext.Key key, int index) {
        // The key is passed to the base element, which lets a context lookup by that key return
        // this handler.
        super(key);
        this.index = index;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        int index = this.index;
    }

    private final void logError(CoroutineContext context, Throwable th) {
    }

    private final void reportError(CoroutineContext context, Throwable th) {
    }
}
