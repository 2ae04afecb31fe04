/*
 * Restart lambda that replays r3.AssetRowKt.h. It passes r3.f_2.INSTANCE first, then the captured
 * modifier, AssetType, strings, Integer, Dp and two booleans, the runtime's Composer, two
 * converted flag masks and $default. Field names do not match the held types: confirmPasswordState
 * holds an AssetType, onAssetCodeChange an Integer and onConfirmPasswordChange a Dp, so rely on
 * position when editing.
 */
package app.compose.screens;

import runtime.ComposeFlags;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lt.torvabex.data.local.type.AssetType;

import androidx.compose.ui.unit.Dp;

import app.adapter.ResourceStyles;

import androidx.compose.ui.Modifier;

public final class ListLambda implements Function2<Composer, Integer, Unit> {

    public final Modifier modifier;
    public final AssetType confirmPasswordState;
    public final String passwordState;
    public final String state;
    public final String assetCodeState;
    public final Integer onAssetCodeChange;
    public final String onEmailChange;
    public final String onPasswordChange;
    public final Dp onConfirmPasswordChange;
    public final String onLoginClick;
    public final boolean id;
    public final boolean showSpinner;
    /**
     * $changed and $changed1 are the two flag masks for the replayed call, and $default is
     * forwarded untouched after them.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;

    public ListLambda(Modifier modifier, AssetType confirmPasswordState, String passwordState, String state, String assetCodeState, Integer onAssetCodeChange, String onEmailChange, String onPasswordChange, Dp onConfirmPasswordChange, String onLoginClick, boolean id, boolean showSpinner, int $changed, int $changed1, int $default) {
        this.modifier = modifier;
        this.confirmPasswordState = confirmPasswordState;
        this.passwordState = passwordState;
        this.state = state;
        this.assetCodeState = assetCodeState;
        this.onAssetCodeChange = onAssetCodeChange;
        this.onEmailChange = onEmailChange;
        this.onPasswordChange = onPasswordChange;
        this.onConfirmPasswordChange = onConfirmPasswordChange;
        this.onLoginClick = onLoginClick;
        this.id = id;
        this.showSpinner = showSpinner;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.$default = $default;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Bit 0 is set only on the first mask before conversion; $changed1 is converted as stored
        // and $default passes through unchanged.
        int flags2 = ComposeFlags.updateChangedFlags($changed | 1);
        int flags3 = ComposeFlags.updateChangedFlags($changed1);
        // The INSTANCE argument is supplied here rather than captured, so every replay passes the
        // same object.
        r3.AssetRowKt.h(r3.f_2.INSTANCE,
                modifier,
                confirmPasswordState,
                passwordState,
                state,
                assetCodeState,
                onAssetCodeChange,
                onEmailChange,
                onPasswordChange,
                onConfirmPasswordChange,
                onLoginClick,
                id,
                showSpinner,
                composer,
                flags2,
                flags3,
                $default
        );

        return Unit.INSTANCE;
    }
}
