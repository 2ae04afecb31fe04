/*
 * Composes the payment-flow sheet on top of BottomSheet. PaymentFlowSheet builds a dirty bitmask
 * for its eight arguments and skips when none changed. Otherwise it derives the sheet colours from
 * the asset type and reads country and language from the MainActivity settings reachable from the
 * local Context. It then hands a remembered StateEffectCoroutine and the ticket flag to h0.d_2.g.
 * Finally it gives BottomSheet a content lambda built from data, type, content colour and context,
 * and registers a PaymentFlowSheetContent that replays the call.
 */
package app.map4;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.ScopeUpdateScope;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lt.torvabex.data.local.model.PaymentFlowRepresentationData;
import lt.torvabex.data.local.model.Settings;
import lt.torvabex.data.local.type.AssetType;
import lt.torvabex.presentation.activity.main.MainActivity;

import theme.ThemeColors;
import app.theme.ThemeColorsLocal;

import app.actions.ContentLambda;
import app.effects.StateEffectCoroutine;
import app.nav.util.AppUtils;

public abstract class PaymentFlowSheetKt {
    public static final float PaymentSheetPadding = 28;

    public static final void PaymentFlowSheet(androidx.compose.ui.Modifier modifier, AssetType type, androidx.compose.ui.graphics.Color color, PaymentFlowRepresentationData data,
            boolean isVisible, Function0 onDismiss, Function1 onSheetAction, Function1 onTicketChange, androidx.compose.runtime.Composer composer,
            int changed) {
        composer.startRestartGroup(-1252414116);
        // Bits of dirty record which arguments changed since the last composition
        int dirtyBase;
        if ((changed & 6) == 0) {
            dirtyBase = (composer.changedInstance(modifier) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBase |= composer.changedInstance(type) ? 32 : 16;
        }
        androidx.compose.ui.graphics.Color contentColor = color;
        if ((changed & 0x180) == 0) {
            dirtyBase |= composer.changedInstance(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyBase |= composer.changed(data) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyBase |= composer.changed(isVisible) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyBase |= composer.changed(onDismiss) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyBase |= composer.changed(onSheetAction) ? 1048576 : 524288;
        }
        int dirty = (0xc00000 & changed) == 0 ? dirtyBase | (composer.changed(onTicketChange) ? 8388608 : 4194304) : dirtyBase;
        // Uses the same three-bit slots as ListSheet, where 2 means unchanged. All eight unchanged
        // give 2+16+128+1024+8192+65536+524288+4194304 = 4793490, the only value that permits
        // skipping.
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1860298057);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.endReplaceGroup();
            boolean notOffStreet;
            if (type != AssetType.PARK_OFF_STREET) {
                notOffStreet = true;
            } else {
                notOffStreet = false;
            }
            // Off-street assets take both colours from the theme
            composer.startReplaceGroup(1181446423);
            if (!notOffStreet) {
                long value = A0.w_2.unbox(((ThemeColors) composer.consume(ThemeColorsLocal.local)).offStreetContent.getValue());
                contentColor = A0.w_2.box(value);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1181450017);
            androidx.compose.ui.graphics.Color containerColor;
            // containerColor copies contentColor while it still holds the caller's color, and only
            // afterwards is contentColor replaced by the theme's content colour. So for other
            // asset types the container gets the passed color. Swapping these groups would give
            // the container the theme colour instead.
            if (notOffStreet) {
                containerColor = contentColor;
            } else {
                long value = A0.w_2.unbox(((ThemeColors) composer.consume(ThemeColorsLocal.local)).offStreetContainer.getValue());
                containerColor = A0.w_2.box(value);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1181453542);
            if (notOffStreet) {
                long value = ((ThemeColors) composer.consume(ThemeColorsLocal.local)).contentColor();
                contentColor = A0.w_2.box(value);
            }
            composer.endReplaceGroup();
            MainActivity activity = AppUtils.findMainActivity(context);
            Settings settings;
            if (activity != null) {
                settings = activity.getState().getSettings();
            } else {
                settings = null;
            }
            String countryCode;
            // If no MainActivity is reachable from the context, or the settings lack a value, the
            // country falls back to "lv" and the language to "en".
            if (settings == null || (countryCode = settings.getCountryCode()) == null) {
                countryCode = "lv";
            }
            String preferredLanguage;
            if (settings == null || (preferredLanguage = settings.getPreferredLanguage()) == null) {
                Locale.getDefault().getLanguage();
                preferredLanguage = "en";
            }
            Boolean isTicket = type.isTicket();
            composer.startReplaceGroup(1181467400);
            // The remembered effect is rebuilt when any of these holds: the type slot reads
            // changed (32), the onTicketChange slot reads changed (8388608), either locale string
            // differs from what this position stored last time, or nothing is stored yet.
            boolean invalid = (dirty & 0x70) == 32 | (dirty & 0x1c00000) == 8388608 | composer.changedInstance(countryCode)
                    | composer.changedInstance(preferredLanguage);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == h0.k.a) {
                StateEffectCoroutine effect = new StateEffectCoroutine(type, onTicketChange, countryCode, preferredLanguage, null, 12);
                composer.updateRememberedValue(effect);
                remembered = effect;
            }
            Function2 effectBlock = (Function2) remembered;
            composer.endReplaceGroup();
            // Restarted whenever the asset's ticket flag changes
            h0.d_2.g(composer, isTicket, effectBlock);
            kotlin.jvm.functions.Function3 content = p0.b_2.c(-1379065901, new ContentLambda(data, type, contentColor, context, 27), composer);
            // The expression dirty>>3 & 0xe000 moves onDismiss from slot 5 to slot 4. Shifting
            // left by 3 moves isVisible into 0x70000 and onSheetAction into 0x1c00000, matching
            // BottomSheet's parameter order. containerColor and notOffStreet get no slot bits of
            // their own.
            int shifted = dirty << 3;
            BottomSheetKt.BottomSheet(modifier, true, true, containerColor, onDismiss, isVisible, notOffStreet,
                    onSheetAction, null, null, null, null, null, content, composer,
                    dirty & 0xe | 0x1b0 | dirty >> 3 & 0xe000 | 0x70000 & shifted | shifted & 0x1c00000, 3072, 7936);
        }
        // The replay receives the caller's original color rather than the derived colours, so the
        // colours are worked out again on each restart.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PaymentFlowSheetContent(modifier, type, color, data, isVisible, onDismiss, onSheetAction,
                    onTicketChange, changed));
        }
    }
}
