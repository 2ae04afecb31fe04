package app.compose.screens;

import com.google.android.gms.internal.measurement.G1_2;

import runtime.ComposeFlags;
import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import callbacks.ComposableFunction;

import androidx.compose.ui.Modifier;

public final class PaddingLambda implements Function2<Composer, Integer, Unit> {

    public final Modifier modifier;
    public final boolean to;
    public final boolean representedAuth;
    public final String from;
    public final boolean darkTheme;
    public final ComposableFunction clear;
    public final int $changed;
    public final int $default;

    public PaddingLambda(Modifier modifier, boolean to, boolean representedAuth, String from, boolean darkTheme, ComposableFunction clear, int $changed, int $default) {
        this.modifier = modifier;
        this.to = to;
        this.representedAuth = representedAuth;
        this.from = from;
        this.darkTheme = darkTheme;
        this.clear = clear;
        this.$changed = $changed;
        this.$default = $default;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Bit 0 is set on the captured $changed before updateChangedFlags. $default passes through
        // untouched, so the same parameters count as defaulted on every replay.
        int flags = ComposeFlags.updateChangedFlags($changed | 1);
        G1_2.k(modifier, to, representedAuth, from, darkTheme, clear, composer, flags, $default);

        return Unit.INSTANCE;
    }
}
