package app.ui.dialog2;

import androidx.compose.ui.graphics.Color;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.actions.ScreenLambda;
import app.compose.ComposeUtilsKtKt;
import app.nav.util.AppUtils;
import app.nav.util.DateUtils;

import androidx.compose.runtime.ScopeUpdateScope;

import h0.Mangled;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lt.torvabex.data.local.type.AlertDialogVisibilityType;

import lt.torvabex.presentation.activity.main.MainActivity;
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel;

/**
 * Static helpers for the alert dialog composable and its dismiss path.
 */
public abstract class AlertDialogContent {

    public static final float cornerRadius = 14;

    // Kotlin mangles these names for their Color/Dp (value class) types; Java reaches them by name.
    private static final Method FOREGROUND_COLOR = Mangled.find(AlertDialogContentModel.class, "getForegroundColor-QN2ZGVo");
    private static final Method BACKGROUND_COLOR = Mangled.find(AlertDialogContentModel.class, "getBackgroundColor-QN2ZGVo");
    private static final Method SHOW_ALERT_DIALOG = Mangled.find(ComposeUtilsKtKt.class, "showAlertDialog-jtjL_fU",
            androidx.compose.ui.Modifier.class, Function0.class, boolean.class, String.class, Integer.class,
            androidx.compose.ui.unit.Dp.class, Color.class, Color.class, AlertDialogVisibilityType.class, Function2.class,
            Function2.class, androidx.compose.runtime.Composer.class, int.class, int.class, int.class);

    public static final void AlertDialog(androidx.compose.ui.Modifier modifier, AlertDialogContentModel alertModel, Function1 sendEvent, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(1481472348);
        // Each parameter gets a bit slot: alertModel adds 32 when changed and 16 when not,
        // sendEvent adds 256 or 128, and the modifier slot is always 6. With both unchanged and
        // bit 0 of i clear, dirty & 147 is 2 + 16 + 128 = 146.
        int dirty = i | 6 | (composer.changed(alertModel) ? 32 : 16) | (composer.changed(sendEvent) ? 256 : 128);
        androidx.compose.ui.Modifier modifier2;
        // skip when no parameter changed
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
            } else {
                modifier2 = androidx.compose.ui.Modifier.Companion;
            }
            composer.endDefaults();
            // Every composer.V group is closed by the p(false) that follows it on each path; keep
            // them paired when moving branches.
            composer.startReplaceGroup(-1860298057);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.endReplaceGroup();
            // When the context does not lead to a MainActivity, countryCode stays null and the
            // date is still formatted with it.
            MainActivity activity = AppUtils.findMainActivity(context);
            String fallback = null;
            String countryCode = null;
            if (activity != null) {
                countryCode = AppUtils.INSTANCE.getCountryCode(activity);
            } else {
                countryCode = null;
            }
            String format = null;
            final Date genericDate = alertModel.getGenericDate();
            final Map params = alertModel.getParams();
            final String message = alertModel.getText();
            // The date-based translation wins; the params translation is used only when it yields
            // null (no date or no text), and plain translation only when params is also null. A
            // null text leaves the message null.
            if (genericDate != null) {
                format = DateUtils.formatDateTime(genericDate, countryCode, false);
            }
            composer.startReplaceGroup(-1322185789);
            String str;
            if (format == null) {
                str = null;
            } else {
                composer.startReplaceGroup(-1322185020);
                if (message == null) {
                    str = null;
                } else {
                    str = AppUtils.INSTANCE.translateWithText(message, context, format, composer, 28, 0);
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1322187108);
            if (str == null) {
                if (params != null) {
                    composer.startReplaceGroup(1961995002);
                    if (message != null) {
                        fallback = AppUtils.INSTANCE.translateWithParams(message, context, params, composer, 0);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1962058087);
                    if (message != null) {
                        fallback = AppUtils.translate(message, context, composer, 2);
                    }
                    composer.endReplaceGroup();
                }
                str = fallback;
            }
            composer.endReplaceGroup();
            Integer icon = alertModel.getIcon();
            int iconRes;
            if (icon != null) {
                iconRes = icon.intValue();
            } else {
                // default icon drawable
                iconRes = 2131231140;
            }
            boolean closable = alertModel.getShowCloseButton();
            Color foregroundColor = (Color) Mangled.call(FOREGROUND_COLOR, alertModel);
            Color backgroundColor = (Color) Mangled.call(BACKGROUND_COLOR, alertModel);
            composer.startReplaceGroup(-1322176933);
            // True when sendEvent's slot reads changed (256) or alertModel differs, so the
            // remembered DialogCallback never holds a stale model or sender.
            boolean changed = (dirty & 896) == 256 | composer.changed(alertModel);
            Object remembered = composer.rememberedValue();
            // h0.k.a marks an empty slot, so the first composition always creates the callback.
            if (changed || remembered == h0.k.a) {
                remembered = new DialogCallback(sendEvent, alertModel, 8);
                composer.updateRememberedValue(remembered);
            }
            Function0 dismiss = (Function0) remembered;
            composer.endReplaceGroup();
            // the content slot takes no scope: the answers' lambda is called in the slot's (composer, changed) form
            Mangled.call(SHOW_ALERT_DIALOG, null, modifier2, dismiss, closable, str, iconRes, null, foregroundColor, backgroundColor, null, null,
                    p0.b_2.c(2091727827, (Function2) (c, flags) -> new ScreenLambda(alertModel, context, sendEvent, 18).invoke(null, c, flags), composer), composer, 6, 6, 800);
        }
        // The restart block captures the resolved modifier and the original flags i, so a later
        // rerun gets the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogRestartLambda(modifier2, alertModel, sendEvent, i, 4));
        }
    }

    /**
     * Sends -1 before calling the model's own onDismiss; either may be null and is then skipped,
     * but model must not be null.
     */
    public static final void dismiss(Function1 sendEvent, AlertDialogContentModel model) {
        Function0 onDismiss;
        if (sendEvent != null) {
            sendEvent.invoke(-1);
        }

        onDismiss = model.getOnDismiss();
        if (onDismiss != null) {
            onDismiss.invoke();
        }

    }
}
