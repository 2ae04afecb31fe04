package app.compose.screens;

import runtime.ComposeFlags;
import runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lt.torvabex.data.local.type.AlertDialogVisibilityType;

import app.profile.edit.ProfileUiKt;

import androidx.compose.ui.Modifier;

public final class DialogLambda implements Function2<Composer, Integer, Unit> {

    /**
     * The constructor fixes mode: 0 for the DialogContent signature, 1 for the ShowAlertDialog
     * one. The Object fields hold different types per mode, and the casts in invoke depend on
     * that.
     */
    public final int mode;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final Object content;
    public final Object extra;
    public final boolean visible;
    public final Object handler;
    public final Object option;
    public final boolean enabled;
    public final Function0 action;
    public final int $changed;
    public final int $default;

    /**
     * Mode 1: content holds the Map, handler and extra the two Function1 values, and option the
     * AlertDialogVisibilityType.
     */
    public DialogLambda(Modifier modifier, String content, Map map, String phone, Function1 error, boolean onCodeResent, boolean onConfirm, AlertDialogVisibilityType onDismiss, Function0 dialogVisible, Function1 showRequest, int $changed, int $default) {
        mode = 1;
        this.modifier = modifier;
        this.title = content;
        this.content = map;
        this.subtitle = phone;
        this.handler = error;
        this.visible = onCodeResent;
        this.enabled = onConfirm;
        this.option = onDismiss;
        this.action = dialogVisible;
        this.extra = showRequest;
        this.$changed = $changed;
        this.$default = $default;
    }


    /**
     * Mode 0: the argument order matches DialogDefaults.DialogContent. The last two ints are
     * stored as $changed and $default.
     */
    public DialogLambda(Modifier modifier, String paymentDate, String valueTypeName, String appToken, Integer backgroundColor, boolean textColor, String deviceOs, String fontSize, boolean topContentPadding, Function0 onDismiss, int bottomContentPadding, int assetRegNumber) {
        mode = 0;
        this.modifier = modifier;
        this.title = paymentDate;
        this.subtitle = valueTypeName;
        this.content = appToken;
        this.extra = backgroundColor;
        this.visible = textColor;
        this.handler = deviceOs;
        this.option = fontSize;
        this.enabled = topContentPadding;
        this.action = onDismiss;
        this.$changed = bottomContentPadding;
        this.$default = assetRegNumber;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Both branches set bit 0 of $changed before updateChangedFlags and pass $default
        // unchanged.
        switch (mode) {
            case 0:
                int flags1 = ComposeFlags.updateChangedFlags($changed | 1);
                DialogDefaults.DialogContent(
                        modifier,
                        title,
                        subtitle,
                        (String) content,
                        (Integer) extra,
                        visible,
                        (String) handler,
                        (String) option,
                        enabled,
                        action,
                        composer,
                        flags1,
                        $default
                );

                break;
            default:
                int flags = ComposeFlags.updateChangedFlags($changed | 1);
                ProfileUiKt.ShowAlertDialog(
                        modifier,
                        title,
                        (Map) content,
                        subtitle,
                        (Function1) handler,
                        visible,
                        enabled,
                        (AlertDialogVisibilityType) option,
                        action,
                        (Function1) extra,
                        composer,
                        flags,
                        $default
                );

                break;
        }

        return Unit.INSTANCE;
    }
}
