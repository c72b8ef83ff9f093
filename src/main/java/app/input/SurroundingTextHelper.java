/*
 * Records the text around the cursor in an EditorInfo. On API 30 and above it uses the platform
 * setter. Below 30 it writes the text and selection offsets as extras under EditorInfoCompat key
 * names. It blanks those extras when the selection lies outside the text or the input type is a
 * password variant, passes text of up to 2048 characters whole, and otherwise cuts a window of at
 * most 2048 characters around the selection without splitting surrogate pairs.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

public abstract class SurroundingTextHelper {

    public static final String[] EMPTY_STRINGS = new String[0];

    public static void putSurroundingExtras(EditorInfo editorInfo, CharSequence text, int selectionHead, int selectionEnd) {
        // Creates the bundle only when it is absent, so any extras the editor already set are
        // kept.
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        // A null text stores a null value under the text key; the blanking paths below rely on
        // this.
        SpannableStringBuilder spannableStringBuilder = text != null ? new SpannableStringBuilder(text) : null;
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", spannableStringBuilder);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }

    public static void setSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= 30) {
            Api30Compat.setSurroundingText(editorInfo, charSequence);
            return;
        }
        // Throws NullPointerException for null text before any selection offsets are read.
        charSequence.getClass();
        if (Build.VERSION.SDK_INT >= 30) {
            Api30Compat.setSurroundingText(editorInfo, charSequence);
            return;
        }
        int selStart = editorInfo.initialSelStart;
        int selEnd = editorInfo.initialSelEnd;
        // A backward selection has start above end, so the pair is put in order. An unset
        // selection of -1 then fails the start < 0 test.
        int start = Math.min(selStart, selEnd);
        int end = Math.max(selStart, selEnd);
        int length = charSequence.length();
        // A selection outside the text stores null text with zero offsets instead of throwing.
        if (start < 0 || end > length) {
            putSurroundingExtras(editorInfo, null, 0, 0);
            return;
        }
        // The mask keeps the class and variation bits. 129, 225 and 18 are Android's
        // text-password, web-password and number-password class-plus-variation codes.
        int variation = editorInfo.inputType & 4095;
        boolean isPassword = variation == 129 || variation == 225 || variation == 18;
        if (isPassword) {
            putSurroundingExtras(editorInfo, null, 0, 0);
            return;
        }
        // Short text is passed whole, together with the ordered selection bounds.
        if (length <= 2048) {
            putSurroundingExtras(editorInfo, charSequence, start, end);
            return;
        }
        // Keep at most 2048 characters around the selection; a selection longer than 1024 is left out.
        int selectionLength = end - start;
        int keptSelection = selectionLength > 1024 ? 0 : selectionLength;
        int budget = 2048 - keptSelection;
        // Leading text may use up to 80% of the budget, and trailing gets the rest. Example:
        // length 5000, empty selection at 3000, budget 2048. Then (int)(2048*0.8) is 1638, so
        // trailing is min(2000, 410) = 410.
        int trailing = Math.min(charSequence.length() - end, budget - Math.min(start, (int) (budget * 0.8)));
        // Leading reclaims whatever budget trailing could not use near the end of the text.
        // Example: length 5000, empty selection at 4900. Trailing is min(100, 410) = 100, so
        // leading is min(4900, 1948) = 1948.
        int leading = Math.min(start, budget - trailing);
        int leadingStart = start - leading;
        // If the cut starts on a low surrogate, one char is dropped from the front so that no half
        // pair is sent.
        if (Character.isLowSurrogate(charSequence.charAt(leadingStart))) {
            leadingStart++;
            leading--;
        }
        // Likewise, when the cut ends on a high surrogate, that char is dropped from the trailing
        // part.
        if (Character.isHighSurrogate(charSequence.charAt(end + trailing - 1))) {
            trailing--;
        }
        // Offsets are relative to the cut text: the selection starts at leading and ends
        // keptSelection chars later.
        int selectionEndOffset = leading + keptSelection;
        int total = selectionEndOffset + trailing;
        // When a long selection was dropped, the text before and after it is joined with
        // TextUtils.concat, and head and end both equal leading. Otherwise one contiguous
        // subSequence covers the leading text, the selection and the trailing text, 2048 chars at
        // most.
        putSurroundingExtras(editorInfo, keptSelection != selectionLength ? TextUtils.concat(charSequence.subSequence(leadingStart, leadingStart + leading), charSequence.subSequence(end, trailing + end)) : charSequence.subSequence(leadingStart, total + leadingStart), leading, selectionEndOffset);
    }
}
