/*
 * Focus-change callback for one cell of a character row. When that cell gains focus while the
 * shared focused flag is true, and the cell is neither the one after the text nor the last filled
 * one, focus is sent on to another cell of the row.
 */
package app.phone.input;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.focus.FocusRequester;

import app.mapview.CollectionUtils2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusOnChangeAction implements Function1 {
    public final int index;
    public final String text;
    public final List focusRequesters;
    public final int maxLength;
    public final MutableState focused;

    public FocusOnChangeAction(int index, String text, List focusRequesters, int maxLength, MutableState focused) {
        this.index = index;
        this.text = text;
        this.focusRequesters = focusRequesters;
        this.maxLength = maxLength;
        this.focused = focused;
    }

    public final Object invoke(Object focusState) {
        boolean isFocused = ((Boolean)focusState).booleanValue();
        // Example: with text "12" and maxLength 4, cells 1 and 2 keep focus. Focusing cell 0 or 3
        // redirects to cell 2.
        if ((Boolean)this.focused.getValue() && isFocused && this.index != this.text.length() && this.index != this.text.length() - 1) {
            // a full field moves focus to its last cell, otherwise to the next empty one
            int targetIndex;
            // Example: with text "1234" and maxLength 4 the target is 3. Cell 3 already passes the
            // guard above, so only cells 0 to 2 are redirected.
            if (this.text.length() == this.maxLength) {
                targetIndex = this.text.length() - 1;
            } else {
                targetIndex = this.text.length();
            }

            FocusRequester requester = (FocusRequester)CollectionUtils2.getOrNull(this.focusRequesters, targetIndex);
            if (requester != null) {
                requester.requestFocus();
            }
        }

        return Unit.INSTANCE;
    }
}
