/*
 * Passes the whole text to setInitialSurroundingSubText with offset zero; this call needs API 30
 * or later.
 */
package app.input;

import android.view.inputmethod.EditorInfo;

public abstract class Api30Compat {

    public static void setSurroundingText(EditorInfo editorInfo, CharSequence text) {
        editorInfo.setInitialSurroundingSubText(text, 0);
    }
}
