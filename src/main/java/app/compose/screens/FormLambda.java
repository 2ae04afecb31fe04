package app.compose.screens;

import runtime.ComposeFlags;
import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lt.torvabex.data.local.type.AssetType;

import androidx.compose.ui.Modifier;

public final class FormLambda implements Function2<Composer, Integer, Unit> {

    public final Modifier modifier;
    public final AssetType icon;
    public final String text;
    public final String text2;
    public final String text3;
    public final String text4;
    public final String hint;
    public final Integer padding;
    public final boolean to;
    public final String tint;
    public final boolean barColor;
    public final boolean darkTheme;
    public final Function0 clear;
    public final int changed;
    public final int changed1;
    public final int nameMobile;


    public FormLambda(Modifier modifier, AssetType icon, String text, String text2, String text3, String text4, String hint, Integer padding, boolean to, String tint, boolean barColor, boolean darkTheme, Function0 clear, int changed, int changed1, int nameMobile) {
        this.modifier = modifier;
        this.icon = icon;
        this.text = text;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.hint = hint;
        this.padding = padding;
        this.to = to;
        this.tint = tint;
        this.barColor = barColor;
        this.darkTheme = darkTheme;
        this.clear = clear;
        this.changed = changed;
        this.changed1 = changed1;
        this.nameMobile = nameMobile;
    }

    @Override
    public Unit invoke(Composer composer, Integer flagsArgument) {
        // changed gets bit 0 set before updateChangedFlags, changed1 is updated without it, and
        // nameMobile is forwarded untouched. Argument order must match AssetCard's parameters
        // exactly.
        int flags = ComposeFlags.updateChangedFlags(changed | 1);
        int flags1 = ComposeFlags.updateChangedFlags(changed1);
        AssetCardKt.AssetCard(
                modifier,
                icon,
                text,
                text2,
                text3,
                text4,
                hint,
                padding,
                to,
                tint,
                barColor,
                darkTheme,
                clear,
                composer,
                flags,
                flags1,
                nameMobile
        );

        return Unit.INSTANCE;
    }
}
