/*
 * Composable chip icon. It sizes a modifier to iconSize, builds a tinted icon from the theme's
 * iconColor and hands both, with the config text style and iconPadding, to
 * TextFieldCore.textField. It then registers an IconLambda so the runtime can restart the call.
 */
package app.phone.input;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

import app.phone.model.IconContent;

import androidx.compose.ui.text.TextStyle;

import theme.ThemeColors;
import theme.ThemeColorsLocal;

import config.ParkMapConfig;
import config.ParkMapConfigLocal;

import kotlin.jvm.functions.Function1;

public abstract class IconDefaults {
    public static final float iconSize;
    public static final float iconPadding;

    static {
        iconSize = 60;
        iconPadding = 18;
    }

    public static final void ChipIcon(Modifier modifier, String text, boolean enabled, float alpha, Function1 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1755243824);
        // changed-state bits for the parameters, merged with the caller's mask
        int dirty = changed | 6 | (composer.changed(text) ? 32 : 16) | 0xd80 | (composer.changedInstance(onClick) ? 16384 : 8192);
        Modifier resultModifier;
        // The test needs bit 0 clear and bits 1, 4, 7, 10 and 13 set. 6 and 0xd80 always supply
        // bits 1, 7 and 10. So, unless changed supplies them, bit 4 needs text unchanged (16
        // rather than 32) and bit 13 needs onClick unchanged (8192 rather than 16384).
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            float size = iconSize;
            Modifier.Companion companion = Modifier.Companion;
            Modifier sized = androidx.compose.foundation.layout.d_2.d(companion, size);
            long iconColor = A0.w_2.unbox(((ThemeColors)composer.consume(ThemeColorsLocal.local)).iconColor.getValue());
            Color color = A0.w_2.box(iconColor);
            IconContent icon = new IconContent(2131231195, color);
            TextStyle textStyle = ((ParkMapConfig)composer.consume(ParkMapConfigLocal.local)).textStyle;
            alpha = iconPadding;
            // dirty & 0x70 forwards only the text bits. dirty >> 12 & 0xe shifts onClick's bits 13
            // and 14 down to bits 1 and 2 for the fourth mask argument.
            TextFieldCore.textField(sized, text, null, null, null, icon, 0.0F, null, 0L, false, 50, true, false, true, 6, alpha, 0, false, null,
                    textStyle, 0, null, null, false, null, null, null, null, null, onClick, composer, dirty & 0x70, 14377392, 0,
                    dirty >> 12 & 0xe, 1072441308);
            enabled = true;
            resultModifier = companion;
        }

        // endRestartGroup returns null when the group needs no restart. Otherwise the replay gets
        // the values the locals hold at this point.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconLambda(resultModifier, text, enabled, alpha, onClick, changed));
        }
    }
}
