/*
 * Draws a close icon as a composable lambda, dimming it and switching its tint when the captured
 * selected flag is true. Each call either skips, when the flags and composer allow it, or builds
 * the alpha modifier, painter and theme-derived tint and passes them, with the content description
 * "Close", to K5.b_2.h.
 */
package app.map4;

import A0.M_2;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import theme.ThemeColors;
import app.theme.ThemeColorsLocal;

import com.google.android.gms.internal.measurement.A1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconContent implements Function2 {
    public final boolean selected;

    public CloseIconContent(boolean z) {
        this.selected = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long tint;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // It skips only when the low two flag bits equal 2 and the composer reports skipping; any
        // other pattern, such as 0 or 3, forces the icon to be drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean z = this.selected;
            // The value is 0.5 when selected and 1.0 otherwise, and it is passed to nb.d_2.f along
            // with Modifier.Companion.
            float f = z ? 0.5f : 1.0f;
            androidx.compose.ui.Modifier withAlpha = nb.d_2.f(androidx.compose.ui.Modifier.Companion, f);
            androidx.compose.ui.graphics.painter.Painter painter = A1_2.R(2131231168, composer, 6);
            if (z) {
                // Each branch reads a different theme colour (selectedIconColor or iconColor)
                // inside its own replace group key, so the two reads stay in separate groups.
                composer.startReplaceGroup(-134286161);
                tint = A0.w_2.unbox(((ThemeColors) composer.consume(ThemeColorsLocal.local)).selectedIconColor.getValue());
            } else {
                composer.startReplaceGroup(-134284656);
                tint = A0.w_2.unbox(((ThemeColors) composer.consume(ThemeColorsLocal.local)).iconColor.getValue());
            }
            composer.endReplaceGroup();
            // Blend mode filter from API 29, PorterDuff filter below
            K5.b_2.h(painter, "Close", withAlpha, null, null, 0.0f,
                    A0.O_2Kt.o_2(tint, 5,
                    Build.VERSION.SDK_INT >= 29 ? A0.p_2.a.a(tint, 5) : new PorterDuffColorFilter(M_2.u(tint), M_2.x(5))), composer,
                    48, 56);
        }
        return Unit.INSTANCE;
    }
}
