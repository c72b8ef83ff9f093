package app.screen;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.clipboard.ClipboardContent;
import app.functional.BooleanResourceProvider;
import androidx.compose.runtime.MutableState;
import app.ui.dispatch.ClipboardReader;
import app.ui.dispatch.ClipboardSource;
import app.ui.dispatch.DismissCallback;
import app.ui.dispatch.DismissHandler;
import app.ui.digits.DigitState;
import app.ui.focus.FocusRequester;
import app.ui.state.DigitStateList;
import app.util.BottomSheetDefaults;

import java.util.ArrayList;

/**
 * Lifecycle observer that, on resume, copies a six-digit clipboard code into the digit fields,
 * reports it, moves focus and dismisses.
 */
public final class OtpClipboardObserver implements LifecycleEventObserver {

    public final MutableState ready;
    public final ClipboardSource clipboardSource;
    public final BooleanResourceProvider onCode;
    public final ArrayList tabs;
    public final DismissCallback onDismiss;
    public final DigitStateList digits;

    public OtpClipboardObserver(
            MutableState ready,
            ClipboardSource clipboardSource,
            BooleanResourceProvider onCode,
            ArrayList tabs,
            DismissCallback onDismiss,
            DigitStateList digits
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

        // Only resume events are handled, and once ready holds true the clipboard is not read
        // again.
        if (event != Lifecycle.Event.ON_RESUME) return;
        if ((boolean) ready.getValue()) return;

        ClipboardReader reader = (ClipboardReader) clipboardSource;

        ClipboardContent clipboardContent = reader.read();

        // A null content or null text becomes an empty string, which then fails the length check.
        String clipboardText = "";
        if (clipboardContent != null && clipboardContent.text != null) {
            clipboardText = clipboardContent.text;
        }
        String clip = clipboardText;

        // Logs only the length, never the clipboard text.
        System.out.println("ON_RESUME clipboard: " + clip.length() + " chars");

        if (clip.length() != 6) return;

        for (int start = 0; start < clip.length(); start++) {
            // Any non-digit character returns before a field is written, so the fields are filled
            // all or nothing.
            if (Character.isDigit(clip.charAt(start)) == false) return;
        }

        int i = 0;

        while (i < clip.length()) {
            char item = clip.charAt(i);
            DigitState digitState = new DigitState(String.valueOf(item), BottomSheetDefaults.spacing(1, 1), 4);
            // Character i goes to field i, so digits must hold at least six entries.
            digits.set(i, digitState);
            i++;
        }

        onCode.invoke(clip);
        // tabs must hold at least six entries; focus goes to index 5, matching the sixth digit.
        FocusRequester.request((FocusRequester) tabs.get(5));

        // Dismissal runs last, after the code is reported and focus has moved.
        if (onDismiss != null) ((DismissHandler) onDismiss).dismiss();
    }
}
