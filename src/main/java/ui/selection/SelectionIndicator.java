/*
 * Three-argument Compose content that draws a selection icon. The Boolean first argument picks one
 * of two drawable resources and chooses between the stored tint and the theme's inactive colour,
 * while the Modifier carries the current animatedAlpha value. The third argument is the change
 * mask, and drawing is skipped when nothing changed and the composer can skip.
 */
package ui.selection;

import A0.M_2;
import androidx.compose.ui.graphics.Color;

import Q0.i_2;

import kotlin.jvm.functions.Function3;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.google.android.gms.internal.measurement.A1_2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import theme.AppColors;
import theme.AppColorsKt;

public final class SelectionIndicator implements Function3 {
    public final Modifier colorSource;
    public final int activeColorRes;
    public final int inactiveColorRes;
    public final long tint;
    public final State animatedAlpha;

    public SelectionIndicator(
            Modifier colorSource,
            int activeColorRes,
            int inactiveColorRes,
            long tint,
            State animatedAlpha) {
        this.colorSource = colorSource;
        this.activeColorRes = activeColorRes;
        this.inactiveColorRes = inactiveColorRes;
        this.tint = tint;
        this.animatedAlpha = animatedAlpha;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        boolean selected = (Boolean) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        // When the caller has not recorded whether selected changed (bits 1 and 2 both clear), ask
        // the composer and set 4 if it changed or 2 if it is the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(selected) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4; changed 18 with a skipping composer skips the group,
        // while 20 gives 16 and redraws.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Combines colorSource with layout.d_2.c, then passes the result and the animatedAlpha
            // value read at this point to nb.d_2.f.
            Modifier color_filter = nb.d_2.f(colorSource.then(androidx.compose.foundation.layout.d_2.c), ((Number) animatedAlpha.getValue()).floatValue());
            androidx.compose.ui.graphics.painter.Painter img = A1_2.R(selected ? activeColorRes : inactiveColorRes, composer, 0);
            // the theme colour is only read inside this group when not selected
            composer.startReplaceGroup(2063989187);
            long selected_color;
            if (selected) {
                selected_color = tint;
            } else {
                selected_color = A0.w_2.unbox(((AppColors) composer.consume(AppColorsKt.LocalAppColors)).inactiveColor.getValue());
            }
            composer.endReplaceGroup();
            // API 29 and later build the platform filter through A0.p_2.a.a; older versions build
            // a PorterDuffColorFilter from the same colour and mode 5 through M_2 helpers.
            androidx.compose.ui.graphics.BlendModeColorFilter tint_filter = A0.O_2Kt.o_2(selected_color, 5, Build.VERSION.SDK_INT >= 29 ? A0.p_2.a.a(selected_color, 5) : new PorterDuffColorFilter(M_2.u(selected_color), M_2.x(5)));
            K5.b_2.h(img, "Selection", color_filter, null, i_2.a, 0.0F, tint_filter, composer, 24624, 40);
        }
        return Unit.INSTANCE;
    }

}
