package app.compose.screens;

import runtime.ComposeFlags;
import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.util2.CommonUtils;

import androidx.compose.ui.Modifier;

public final class SizedLambda implements Function2<Composer, Integer, Unit> {

    public final Modifier modifier;
    public final Integer tint;
    public final String contentDescription;
    public final long backgroundColor;
    public final float iconSize;
    public final boolean onClick;
    public final boolean checked;
    public final long scaleRatio;
    public final boolean selectedTint;
    public final int $changed;
    public final int $changed1;

    public SizedLambda(Modifier modifier, Integer tint, String contentDescription, long backgroundColor, float iconSize, boolean onClick, boolean checked, long scaleRatio, boolean selectedTint, int $changed, int $changed1) {
        this.modifier = modifier;
        this.tint = tint;
        this.contentDescription = contentDescription;
        this.backgroundColor = backgroundColor;
        this.iconSize = iconSize;
        this.onClick = onClick;
        this.checked = checked;
        this.scaleRatio = scaleRatio;
        this.selectedTint = selectedTint;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Only $changed gets bit 0 set and goes through updateChangedFlags. $changed1 is forwarded
        // raw as the final argument.
        int flags = ComposeFlags.updateChangedFlags($changed | 1);
        CommonUtils.ColoredIconButton(modifier, tint, contentDescription, backgroundColor, iconSize, onClick, checked, scaleRatio, selectedTint, composer, flags, $changed1);

        return Unit.INSTANCE;
    }
}
