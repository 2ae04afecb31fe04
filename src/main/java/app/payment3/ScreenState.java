/*
 * Mutable bundle of two Compose MutableState handles, the MainActivity and a PaymentsClient held
 * in the field named navigation; it has no behavior of its own.
 */
package app.payment3;

import com.google.android.gms.wallet.PaymentsClient;

import androidx.compose.runtime.MutableState;

import lt.torvabex.presentation.activity.main.MainActivity;

public final class ScreenState {

    public MutableState dialogState;
    public MutableState sheetState;

    public MainActivity activity;
    public PaymentsClient navigation;
}
