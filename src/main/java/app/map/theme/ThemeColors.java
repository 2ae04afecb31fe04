/*
 * Builds once, in a static initializer, a font family from two font resource ids paired with
 * weights, plus an accent weight and a spacing value derived from 0.2, as shared constants.
 */
package app.map.theme;

import androidx.compose.ui.text.font.FontListFontFamily;
import g1.s_2;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontWeight;

import j3.q_2;

import app.adapter.f_2;

public abstract class ThemeColors {

    public static final FontListFontFamily family;

    public static final FontWeight accent;

    public static final long spacing;

    static {
        FontListFontFamily styleSet = new FontListFontFamily(I8.s_2.c(new Font[]{f_2.f(2131296269, s_2.x), f_2.f(2131296268, s_2.E)}));
        family = styleSet;
        accent = s_2.i;
        spacing = q_2.F(0.2);
    }
}
