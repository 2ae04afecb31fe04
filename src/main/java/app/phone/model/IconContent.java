package app.phone.model;

import androidx.compose.ui.graphics.Color;

/** A text field's leading icon: a drawable and the colour it is tinted with. */
public final class IconContent {
    public final int drawableRes;
    public final Color tint;

    public IconContent(int drawableRes, Color tint) {
        this.drawableRes = drawableRes;
        this.tint = tint;
    }
}
