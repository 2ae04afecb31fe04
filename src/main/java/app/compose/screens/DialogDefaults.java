/*
 * Composable that draws a clickable container holding a PaymentHistoryRowContent, following the
 * Compose restartable-function pattern. DialogContent first folds the caller's $changed bits and
 * composer.changed checks into one dirty mask and skips the body when every parameter reports
 * unchanged. Otherwise it resolves defaulted parameters, remembers an interaction source and a
 * click wrapper, builds the modifier chain and emits the content. At the end it registers a
 * DialogLambda so the runtime can re-run it with the same arguments.
 */
package app.compose.screens;

import runtime.ComposerConstants;
import runtime.ComposerKey;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import util.BitUtils;

import theme.ThemeTypography;
import theme.ThemeTypographyLocal;

import app.dialogs.DialogUtils;

import effect.TransitionFactory;
import androidx.compose.foundation.Indication;

import app.screen.ScreenLambda;

import lambda.ComposableLambdas;

import app.adapter.ResourceStyles;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;

public abstract class DialogDefaults {

    public static final float defaultPadding = 16;

    public static final void DialogContent(
            Modifier modifier,
            String title,
            String message,
            String create,
            Integer network,
            boolean status,
            String process,
            String text,
            boolean argbValue,
            Function0 action,
            Composer composer,
            int $changed,
            int $default
    ) {
        composer.startRestartGroup(-1627376591);
        // Each parameter owns a 3-bit slot in dirty. The slot's lower bit means the value compared
        // equal and the next bit means it differed, so title (slot 1) adds 16 or 32 and message
        // (slot 2) adds 128 or 256. The modifier is never compared here, so its slot comes only
        // from $changed.
        int dirty = $changed | (composer.changed(title) ? 32 : 16) | (composer.changed(message) ? 256 : 128);

        int createDefault = $default & 8;
        int dirty1;
        String createValue;
        if (createDefault != 0) {
            // Bit 3 of $default marks create as defaulted. Its slot then gets both low bits
            // (0xc00), which still counts as unchanged in the skip test, and no comparison is
            // made.
            dirty1 = dirty | 0xc00;
            createValue = create;
        } else {
            createValue = create;
            dirty1 = dirty | (composer.changed(create) ? 2048 : 1024);
        }

        int dirty2 = dirty1 | (composer.changed(network) ? 16384 : 8192);

        int statusDefault = $default & 0x20;
        if (statusDefault != 0) {
            dirty2 |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            dirty2 |= composer.changed(status) ? 131072 : 65536;
        }

        int dirty3 = dirty2 | (composer.changed(process) ? 1048576 : 524288);

        int textDefault = $default & 0x80;
        int dirty4;
        String textValue;
        if (textDefault != 0) {
            dirty4 = dirty3 | 0xc00000;
            textValue = text;
        } else {
            textValue = text;
            dirty4 = dirty3 | (composer.changed(text) ? 8388608 : 4194304);
        }

        int argbDefault = $default & 0x100;
        if (argbDefault != 0) {
            dirty4 |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            dirty4 |= composer.changed(argbValue) ? 67108864 : 33554432;
        }

        // The action slot adds 0x20000000 when the instance differs and 0x10000000 when it is
        // equal. The skip test keeps bit 0 and the low bit of every slot. Matching 0x12492492
        // needs every slot to report equal and bit 0 to be clear, so a set bit 0 forces the body
        // to run.
        int dirtyAll = dirty4 | (composer.changedInstance(action) ? 536870912 : 268435456);

        // Skip when no parameter changed and the composer allows skipping
        if ((dirtyAll & 0x12492493) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaulted parameters are replaced only on this path: create and text become null,
            // and status and argbValue become false.
            String create2 = createDefault != 0 ? null : createValue;
            if (statusDefault != 0) {
                status = false;
            }

            if (textDefault != 0) {
                textValue = null;
            }

            if (argbDefault != 0) {
                argbValue = false;
            }

            composer.startReplaceGroup(370126486);
            // Reuses the remembered interaction source; when the slot holds
            // ComposerConstants.EMPTY, a new one comes from BitUtils.createInteractionSource.
            Object rememberedValue = composer.rememberedValue();
            Object emptyValue = ComposerConstants.EMPTY;
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedValue == emptyValue
                    ? BitUtils.createInteractionSource(composer)
                    : rememberedValue);
            composer.endReplaceGroup();

            // Clips the caller's modifier to the shape of the ThemeTypography read from
            // ThemeTypographyLocal.
            Modifier dialogContainerModifier = DialogUtils.INSTANCE.clipToShape(
                    modifier,
                    ((ThemeTypography) composer.consume(ThemeTypographyLocal.current)).shape
            );
            Indication transitionState = TransitionFactory.create(
                    false,
                    0.0F,
                    0L,
                    composer,
                    0,
                    7
            );

            composer.startReplaceGroup(370135684);
            // invalid is true only when the action slot reports a different instance. The
            // ScreenLambda wrapper is rebuilt then, or when nothing is remembered, and reused
            // otherwise.
            boolean invalid = (dirtyAll & 0x70000000) == 536870912;
            Object onKey = composer.rememberedValue();
            if (invalid || onKey == emptyValue) {
                onKey = new ScreenLambda(25, action);
                composer.updateRememberedValue(onKey);
            }

            Function0 onClick = (Function0) onKey;
            composer.endReplaceGroup();

            // The clipped modifier, interaction source, indication and remembered onClick go
            // through a_2.c, and that result goes to d_2.b with 1.0F.
            Modifier dialogModifier = androidx.compose.foundation.layout.d_2.b(
                    androidx.compose.foundation.a_2.c(
                            dialogContainerModifier,
                            interactionSource,
                            transitionState,
                            false,
                            null,
                            onClick,
                            28
                    ),
                    1.0F
            );

            PaymentHistoryRowContent paymentDetailsContent = new PaymentHistoryRowContent(
                    title,
                    message,
                    create2,
                    network,
                    process,
                    textValue,
                    argbValue,
                    status
            );
            // Keeps the resolved create value so the restart lambda below replays it instead of
            // the raw argument.
            createValue = create2;

            r3.f_2.g(dialogModifier,
                    false,
                    true,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    ComposableLambdas.composableLambda(-1316953348, paymentDetailsContent, composer),
                    composer,
                    100663728,
                    248
            );
        }

        // When the runtime returns a scope, a DialogLambda holding these arguments and the
        // original $changed and $default is registered so this function can be run again.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DialogLambda(
                    modifier,
                    title,
                    message,
                    createValue,
                    network,
                    status,
                    process,
                    textValue,
                    argbValue,
                    action,
                    $changed,
                    $default
            ));
        }

    }
}
