package app.map.theme;

import g1.l;
import g1.s_2;
import g1.x_2;

import app.util.q_2;

import app.adapter.f_2;

/**
 * Its family uses resources 2131296269 and 2131296268. Accent and spacing match MapThemes.
 */
public abstract class ThemeColors {

    public static final l family;

    public static final s_2 accent;

    public static final long spacing;

    static {
        l styleSet = new l(I8.s_2.c(new x_2[]{f_2.f(2131296269, s_2.x), f_2.f(2131296268, s_2.E)}));
        family = styleSet;
        accent = s_2.i;
        spacing = q_2.F(0.2);
    }
}
