package app.map.theme;

import g1.l;
import g1.s_2;
import g1.x_2;

import app.util.q_2;

import app.adapter.f_2;

/**
 * Uses the same resources as MapThemes.alternateFamily and the same spacing, but has no accent.
 */
public abstract class FallbackThemeColors {

    public static final l family;

    public static final long spacing;

    static {
        l styleSet = new l(I8.s_2.c(new x_2[]{f_2.f(2131296267, s_2.x), f_2.f(2131296266, s_2.E)}));
        family = styleSet;
        spacing = q_2.F(0.2);
    }
}
