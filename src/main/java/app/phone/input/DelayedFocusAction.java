/*
 * Runs when the row has text and its FocusRequester manages to capture focus. It reports a fixed
 * value through onValueChange, then moves focus to the cell matching the text's last character,
 * with the shared focused flag switched off during the move.
 */
package app.phone.input;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.focus.FocusRequester;

import app.mapview.CollectionUtils2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelayedFocusAction implements Function0 {
    public final String text;
    public final FocusRequester focusRequester;
    public final Function1 onValueChange;
    public final int value;
    public final List focusRequesters;
    public final MutableState focused;

    public DelayedFocusAction(String text, FocusRequester focusRequester, Function1 onValueChange, int value, List focusRequesters, MutableState focused) {
        this.text = text;
        this.focusRequester = focusRequester;
        this.onValueChange = onValueChange;
        this.value = value;
        this.focusRequesters = focusRequesters;
        this.focused = focused;
    }

    public final Object invoke() {
        // Both conditions must hold. Empty text short-circuits before captureFocus is tried, and a
        // failed capture leaves every state unchanged.
        if (this.text.length() != 0 && this.focusRequester.captureFocus()) {
            // Listeners that read this flag, such as the guard in FocusOnChangeAction, skip their
            // redirect while it is false. It is set back to true once the move is done.
            this.focused.setValue(Boolean.FALSE);
            this.onValueChange.invoke(this.value);
            // Example: text "12" targets index 1. A null result skips the focus request.
            FocusRequester lastRequester = (FocusRequester)CollectionUtils2.getOrNull(this.focusRequesters, this.text.length() - 1);
            if (lastRequester != null) {
                lastRequester.requestFocus();
            }

            this.focused.setValue(Boolean.TRUE);
        }

        return Unit.INSTANCE;
    }
}
