/*
 * Restart callback for TextFieldCore.textField. The constructor captures all thirty arguments of
 * one call plus five int masks, and invoke replays that exact call on the composer the Compose
 * runtime passes in. Only the first four masks are transformed on the way, through
 * ComposeFlags.updateChangedFlags. Objects such as the callbacks and the TextFieldValue are
 * forwarded as the same references, so any change inside them since capture is what the replay
 * sees.
 */
package app.phone.input;

import runtime.ComposeFlags;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.input.TextFieldValue;

import app.phone.model.IconContent;
import app.phone.model.ValidationState;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent2 implements Function2 {
    public final Modifier modifier;
    public final String text;
    /**
     * Holds a TextFieldValue and is forwarded as textField's third argument.
     */
    public final TextFieldValue interactionSource;
    public final String placeholder;
    public final TextStyle textStyle;
    public final IconContent leadingIcon;
    public final float alpha;
    public final ValidationState style;
    public final long seed;
    public final boolean enabled;
    public final int maxLines;
    public final boolean singleLine;
    public final boolean readOnly;
    public final boolean isError;
    public final int flags;
    public final float minHeight;
    public final float maxHeight;
    public final boolean focused;
    /**
     * Boxed Integer, so null is a legal value distinct from any number and is forwarded as null.
     */
    public final Integer colorId;
    public final TextStyle trailingIcon;
    public final int flags2;
    /**
     * Boxed Boolean with three possible states, true, false or null, all forwarded unchanged.
     */
    public final Boolean hintVisible;
    public final androidx.compose.ui.text.input.VisualTransformation shape;
    public final boolean visible;
    public final Function1 onValueChange;
    public final FocusRequester scope;
    public final Function1 onFocus;
    public final Function0 onDone;
    public final Function0 onClear;
    public final Function1 onSelect;
    public final int flags3;
    public final int flags4;
    public final int flags5;
    public final int flags6;
    public final int flags7;

    /**
     * Parameters are stored in call order with no checks, so null references reach textField as
     * given; this covers the Integer and Boolean wrappers and any callback. The last five ints are
     * bit masks for the call, not field content.
     */
    public TextFieldContent2(Modifier modifier, String text, TextFieldValue interactionSource, String placeholder, TextStyle textStyle, IconContent leadingIcon, float alpha, ValidationState style, long seed, boolean enabled, int maxLines, boolean singleLine, boolean readOnly, boolean isError, int flags, float minHeight, float maxHeight, boolean focused, Integer colorId, TextStyle trailingIcon, int flags2, Boolean hintVisible, androidx.compose.ui.text.input.VisualTransformation shape, boolean visible, Function1 onValueChange, FocusRequester scope, Function1 onFocus, Function0 onDone, Function0 onClear, Function1 onSelect, int flags3, int flags4, int flags5, int flags6, int flags7) {
        this.modifier = modifier;
        this.text = text;
        this.interactionSource = interactionSource;
        this.placeholder = placeholder;
        this.textStyle = textStyle;
        this.leadingIcon = leadingIcon;
        this.alpha = alpha;
        this.style = style;
        this.seed = seed;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.isError = isError;
        this.flags = flags;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.focused = focused;
        this.colorId = colorId;
        this.trailingIcon = trailingIcon;
        this.flags2 = flags2;
        this.hintVisible = hintVisible;
        this.shape = shape;
        this.visible = visible;
        this.onValueChange = onValueChange;
        this.scope = scope;
        this.onFocus = onFocus;
        this.onDone = onDone;
        this.onClear = onClear;
        this.onSelect = onSelect;
        this.flags3 = flags3;
        this.flags4 = flags4;
        this.flags5 = flags5;
        this.flags6 = flags6;
        this.flags7 = flags7;
    }

    /**
     * changedArg is not read, so the composer is the only input taken from the runtime. The locals
     * below just copy the fields so the call reads in parameter order.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        Modifier modifier = this.modifier;
        String text = this.text;
        TextFieldValue interactionSource = this.interactionSource;
        String placeholder = this.placeholder;
        TextStyle textStyle = this.textStyle;
        IconContent leadingIcon = this.leadingIcon;
        float alpha = this.alpha;
        ValidationState style = this.style;
        long seed = this.seed;
        boolean enabled = this.enabled;
        int maxLines = this.maxLines;
        boolean singleLine = this.singleLine;
        boolean readOnly = this.readOnly;
        boolean isError = this.isError;
        int flags = this.flags;
        float minHeight = this.minHeight;
        float maxHeight = this.maxHeight;
        boolean focused = this.focused;
        Integer colorId = this.colorId;
        TextStyle trailingIcon = this.trailingIcon;
        int flags2 = this.flags2;
        Boolean hintVisible = this.hintVisible;
        androidx.compose.ui.text.input.VisualTransformation shape = this.shape;
        boolean visible = this.visible;
        Function1 onValueChange = this.onValueChange;
        FocusRequester scope = this.scope;
        Function1 onFocus = this.onFocus;
        Function0 onDone = this.onDone;
        Function0 onClear = this.onClear;
        Function1 onSelect = this.onSelect;
        // Only the first mask gets bit 0 forced with | 1 before updating; for example, a stored
        // 0x10 becomes 0x11. flags4 to flags6 are updated as stored, and flags7 is passed through
        // raw as the last int.
        int updatedFlags3 = ComposeFlags.updateChangedFlags(this.flags3 | 1);
        int updatedFlags4 = ComposeFlags.updateChangedFlags(this.flags4);
        int updatedFlags5 = ComposeFlags.updateChangedFlags(this.flags5);
        int updatedFlags6 = ComposeFlags.updateChangedFlags(this.flags6);
        int flags7 = this.flags7;
        // Order must match textField's parameter list exactly. Several neighbours share a type,
        // such as the ints maxLines and flags or the booleans from enabled through isError. A
        // swapped pair would still compile and hand values to the wrong parameters.
        TextFieldCore.textField(modifier, text, interactionSource, placeholder, textStyle, leadingIcon, alpha, style, seed, enabled, maxLines, singleLine, readOnly, isError, flags, minHeight, maxHeight, focused, colorId, trailingIcon, flags2, hintVisible, shape, visible, onValueChange, scope, onFocus, onDone, onClear, onSelect, composer, updatedFlags3, updatedFlags4, updatedFlags5, updatedFlags6, flags7);
        return Unit.INSTANCE;
    }
}
