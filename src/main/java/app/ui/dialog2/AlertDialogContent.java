package app.ui.dialog2;

import androidx.compose.ui.graphics.Color;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.actions.ScreenLambda;
import app.compose.ComposeUtilsKt;
import app.nav.util.AppUtils;
import app.nav.util.DateUtils;

import h0.j0_2;

import java.util.Date;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lt.torvabex.presentation.activity.main.MainActivity;
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel;

/**
 * Static helpers for the alert dialog composable and its dismiss path.
 */
public abstract class AlertDialogContent {

    public static final float cornerRadius = 14;

    public static final void AlertDialog(androidx.compose.ui.Modifier modifier, AlertDialogContentModel alertModel, Function1 sendEvent, h0.o_2 composer, int i) {
        composer.X(1481472348);
        // Each parameter gets a bit slot: alertModel adds 32 when changed and 16 when not,
        // sendEvent adds 256 or 128, and the modifier slot is always 6. With both unchanged and
        // bit 0 of i clear, dirty & 147 is 2 + 16 + 128 = 146.
        int dirty = i | 6 | (composer.h(alertModel) ? 32 : 16) | (composer.h(sendEvent) ? 256 : 128);
        androidx.compose.ui.Modifier modifier2;
        // skip when no parameter changed
        if ((dirty & 147) == 146 && composer.B()) {
            composer.O();
            modifier2 = modifier;
        } else {
            composer.Q();
            if ((i & 1) != 0 && !composer.z()) {
                composer.O();
                modifier2 = modifier;
            } else {
                modifier2 = androidx.compose.ui.Modifier.Companion;
            }
            composer.q();
            // Every composer.V group is closed by the p(false) that follows it on each path; keep
            // them paired when moving branches.
            composer.V(-1860298057);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.p(false);
            // When the context does not lead to a MainActivity, countryCode stays null and the
            // date is still formatted with it.
            MainActivity activity = AppUtils.findMainActivity(context);
            String fallback = null;
            String countryCode = null;
            if (activity != null) {
                countryCode = AppUtils.getCountryCode(activity);
            } else {
                countryCode = null;
            }
            String format = null;
            final Date genericDate = alertModel.genericDate;
            final Map params = alertModel.params;
            final String message = alertModel.text;
            // The date-based translation wins; the params translation is used only when it yields
            // null (no date or no text), and plain translation only when params is also null. A
            // null text leaves the message null.
            if (genericDate != null) {
                format = DateUtils.formatDateTime(genericDate, countryCode, 2);
            }
            composer.V(-1322185789);
            String str;
            if (format == null) {
                str = null;
            } else {
                composer.V(-1322185020);
                if (message == null) {
                    str = null;
                } else {
                    str = AppUtils.translateWithText(28, context, composer, message, format);
                }
                composer.p(false);
            }
            composer.p(false);
            composer.V(-1322187108);
            if (str == null) {
                if (params != null) {
                    composer.V(1961995002);
                    if (message != null) {
                        fallback = AppUtils.translateWithParams(message, context, params, composer);
                    }
                    composer.p(false);
                } else {
                    composer.V(1962058087);
                    if (message != null) {
                        fallback = AppUtils.translate(message, context, composer, 2);
                    }
                    composer.p(false);
                }
                str = fallback;
            }
            composer.p(false);
            Integer icon = alertModel.icon;
            int iconRes;
            if (icon != null) {
                iconRes = icon.intValue();
            } else {
                // default icon drawable
                iconRes = 2131231140;
            }
            boolean closable = alertModel.showCloseButton;
            Color foregroundColor = alertModel.foregroundColor;
            Color backgroundColor = alertModel.backgroundColor;
            composer.V(-1322176933);
            // True when sendEvent's slot reads changed (256) or alertModel differs, so the
            // remembered DialogCallback never holds a stale model or sender.
            boolean changed = (dirty & 896) == 256 | composer.h(alertModel);
            Object remembered = composer.K();
            // h0.k.a marks an empty slot, so the first composition always creates the callback.
            if (changed || remembered == h0.k.a) {
                remembered = new DialogCallback(sendEvent, alertModel, 8);
                composer.f0(remembered);
            }
            Function0 dismiss = (Function0) remembered;
            composer.p(false);
            ComposeUtilsKt.showAlertDialog(modifier2, dismiss, closable, str, iconRes, null, foregroundColor, backgroundColor, null, null,
                    p0.b_2.c(2091727827, new ScreenLambda(alertModel, context, sendEvent, 18), composer), composer, 6, 6, 800);
        }
        // The restart block captures the resolved modifier and the original flags i, so a later
        // rerun gets the same arguments.
        j0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DialogRestartLambda(modifier2, alertModel, sendEvent, i, 4);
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

        onDismiss = model.onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke();
        }

    }
}
