/*
 * Pastes a received clip into a TextView's editable text, item by item. Each item becomes plain
 * text when flag bit 1 is set and styled text otherwise; the first non-null one replaces the
 * selection and each later one follows on a new line. Null is returned after the loop.
 */
package app.fenletec;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.viewcompat.ContentDetails;
import app.viewcompat.ContentPayload;
import app.viewcompat.FenleTecHandler;

public final class ReceiveContentListener implements FenleTecHandler {

    @Override
    public ContentPayload onReceive(View view, ContentPayload payload) {
        if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        // Content from source 2 is handed back unhandled
        if (payload.details.getSource() == 2) {
            return payload;
        }
        ContentDetails contentPolicy = payload.details;
        ClipData clip = contentPolicy.getClip();
        int policyFlags = contentPolicy.getFlags();

        // The view must be a TextView holding Editable text, or these casts throw
        // ClassCastException.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean quirkOccurred = false;

        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence coercedText;

            // Flag 1 asks for plain text without spans
            if ((policyFlags & 1) != 0) {
                coercedText = item.coerceToText(context);
                if (coercedText instanceof Spanned) {
                    coercedText = coercedText.toString();
                }
            } else {
                coercedText = item.coerceToStyledText(context);
            }

            if (coercedText != null) {
                if (!quirkOccurred) {
                    int selStart = Selection.getSelectionStart(editable);
                    int selEnd = Selection.getSelectionEnd(editable);
                    // Orders the two ends and clamps at 0, since a selection can be reversed or
                    // absent (-1). Example: start 7 and end 3 give the range 3..7; both -1 give
                    // 0..0.
                    int rangeStart = Math.max(0, Math.min(selStart, selEnd));
                    int rangeEnd = Math.max(0, Math.max(selStart, selEnd));
                    // Collapsing the cursor to rangeEnd first leaves it after the new text, which
                    // is where later items are inserted.
                    Selection.setSelection(editable, rangeEnd);
                    editable.replace(rangeStart, rangeEnd, coercedText);
                    quirkOccurred = true;
                } else {
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), coercedText);
                }
            }
        }
        return null;
    }
}
