/*
 * Lifecycle observer that copies a clipboard code into six digit fields. Work happens only on
 * ON_RESUME while ready is false. The text must be exactly six digit characters, and each one
 * becomes a TextFieldValue in digits. The whole string then goes to onCode, the sixth
 * FocusRequester in tabs takes focus, and the keyboard controller, if present, hides.
 */
package app.screen;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function1;
import app.ui.digits.DigitState;

import java.util.ArrayList;

public final class OtpClipboardObserver implements LifecycleEventObserver {

    public final MutableState ready;
    public final ClipboardManager clipboardSource;
    public final Function1 onCode;
    public final ArrayList tabs;
    public final SoftwareKeyboardController onDismiss;
    public final SnapshotStateList digits;

    public OtpClipboardObserver(
            MutableState ready,
            ClipboardManager clipboardSource,
            Function1 onCode,
            ArrayList tabs,
            SoftwareKeyboardController onDismiss,
            SnapshotStateList digits
    ) {
        this.ready = ready;
        this.clipboardSource = clipboardSource;
        this.onCode = onCode;
        this.tabs = tabs;
        this.onDismiss = onDismiss;
        this.digits = digits;
    }

    // On resume, fills the digit fields from a six-digit code found in the clipboard.
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {

        if (event != Lifecycle.Event.ON_RESUME) return;
        // Nothing is read from the clipboard while ready holds true.
        if ((boolean) ready.getValue()) return;

        ClipboardManager reader = clipboardSource;

        AnnotatedString clipboardContent = reader.getText();

        // A missing clipboard text leaves the empty string, which the length check below then
        // rejects.
        String clipboardText = "";
        if (clipboardContent != null && clipboardContent.getText() != null) {
            clipboardText = clipboardContent.getText();
        }
        String clip = clipboardText;

        System.out.println("ON_RESUME clipboard: " + clip.length() + " chars");

        // Only exactly six characters pass; "12345" or "1234567" end the method with nothing
        // changed.
        if (clip.length() != 6) return;

        // Character.isDigit also accepts non-ASCII Unicode digits, so those characters pass this
        // check too.
        for (int start = 0; start < clip.length(); start++) {
            if (Character.isDigit(clip.charAt(start)) == false) return;
        }

        int i = 0;

        while (i < clip.length()) {
            char item = clip.charAt(i);
            TextFieldValue digitState = DigitState.of(String.valueOf(item), 1, 1);
            // digits must already hold at least six entries, because set replaces the entry at
            // index i and does not add one.
            digits.set(i, digitState);
            i++;
        }

        // tabs needs at least six FocusRequesters; index 5 is the last of the six fields.
        onCode.invoke(clip);
        ((FocusRequester) tabs.get(5)).requestFocus();

        if (onDismiss != null) onDismiss.hide();
    }
}
