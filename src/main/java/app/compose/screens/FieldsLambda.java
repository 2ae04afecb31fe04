package app.compose.screens;

import androidx.compose.ui.graphics.Color;

import runtime.ComposeFlags;
import runtime.Composer;

import app.util.ValueBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class FieldsLambda implements Function2<Composer, Integer, Unit> {


    public final Modifier modifier;
    public final boolean clear;
    public final Integer actionButton;
    public final String padding;
    public final Color value;
    public final String text;
    public final String to;
    public final boolean from;
    public final int padding2;

    public FieldsLambda(Modifier modifier, boolean clear, Integer actionButton, String padding, Color value, String text, String to, boolean from, int clickable, int padding2) {
        this.modifier = modifier;
        this.clear = clear;
        this.actionButton = actionButton;
        this.padding = padding;
        this.value = value;
        this.text = text;
        this.to = to;
        this.from = from;
        this.padding2 = padding2;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Arguments go out in constructor order. padding2 is passed last, after composer and
        // flags, and is not run through updateChangedFlags.
        int flags = ComposeFlags.updateChangedFlags(1);
        ValueBinder.SelectableItem(
                modifier,
                clear,
                actionButton,
                padding,
                value,
                text,
                to,
                from,
                composer,
                flags,
                padding2
        );

        return Unit.INSTANCE;
    }
}
