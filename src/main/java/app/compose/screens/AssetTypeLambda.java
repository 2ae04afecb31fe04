package app.compose.screens;

import com.google.android.gms.internal.measurement.b2;

import runtime.ComposeFlags;
import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lt.torvabex.data.local.type.AssetType;

import androidx.compose.ui.Modifier;

public final class AssetTypeLambda implements Function2<Composer, Integer, Unit> {

    public final Modifier modifier;
    public final AssetType icon;
    public final String text;
    public final String text2;
    public final String text3;
    public final Integer tint;
    public final String heightDp;
    public final Function0 content;
    public final Function0 topBar;

    public AssetTypeLambda(Modifier modifier, AssetType icon, String text, String text2, String text3, Integer tint, String heightDp, Function0 content, Function0 topBar, int $changed) {
        this.modifier = modifier;
        this.icon = icon;
        this.text = text;
        this.text2 = text2;
        this.text3 = text3;
        this.tint = tint;
        this.heightDp = heightDp;
        this.content = content;
        this.topBar = topBar;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Replays b2.i with the nine captured values in constructor order. Flags come from
        // updateChangedFlags(1), not from a captured value.
        int flags = ComposeFlags.updateChangedFlags(1);
        b2.i(modifier, icon, text, text2, text3, tint, heightDp, content, topBar, composer, flags);

        return Unit.INSTANCE;
    }
}
