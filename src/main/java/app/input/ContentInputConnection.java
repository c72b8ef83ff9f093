/*
 * Wraps an InputConnection so that committed content goes to a callback first. The wrapped
 * connection's commitContent runs only when the callback returns false. On API 25 and later,
 * non-null content reaches the callback wrapped in a CompatHolder.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.compat2.CompatHolder;

import callbacks.LoginStatsState;

public final class ContentInputConnection extends InputConnectionWrapper {

    public final LoginStatsState callback;

    public ContentInputConnection(InputConnection connection, LoginStatsState callback) {
        // Passing false marks the wrapper as not mutable, so its target connection is not meant to
        // change later.
        super(connection, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
        CompatHolder content = null;
        if (info != null) {
            // With null info, or below API 25, the callback is still called, but it receives a
            // null holder.
            if (Build.VERSION.SDK_INT >= 25) {
                content = new CompatHolder(new InputContentInfoWrapper(info), 15);
            }
        }
        return this.callback.onCommit(content, flags, opts) || super.commitContent(info, flags, opts);
    }
}
