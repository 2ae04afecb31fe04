/*
 * Restart lambda for three composables, chosen by which constructor ran. The NavController
 * constructor sets mode 2, the ValidationState constructor mode 1 and the Integer color
 * constructor mode 0. The shared fields host, value, label and argument hold different types per
 * mode. invoke casts them back before calling MapCameraHolder.Item,
 * StateAnimatedButton.actionButton or G1_2.g.
 */
package app.compose.screens;

import com.google.android.gms.internal.measurement.G1_2;

import androidx.navigation.NavController;

import app.callback.PhoneConfirmationCodeGsmViewModel;

import runtime.ComposeFlags;
import androidx.compose.runtime.Composer;

import map.MapCameraHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import validation.ValidationState;

import app.phone.input.StateAnimatedButton;

import androidx.compose.ui.Modifier;

public final class ModeLambda implements Function2<Composer, Integer, Unit> {

    /**
     * Mode 2 is handled by the default branch, so any value other than 0 or 1 behaves the same.
     */
    public final int mode;
    public final Object host;
    public final boolean enabled;
    public final Object value;
    public final String label;
    public final Object argument;

    public ModeLambda(NavController controller, String phoneNumber, String destination, boolean to, PhoneConfirmationCodeGsmViewModel by, int $changed) {
        mode = 2;
        host = controller;
        // In mode 2, label holds the phone number, argument the destination and value the view
        // model.
        label = phoneNumber;
        argument = destination;
        enabled = to;
        value = by;
    }

    public ModeLambda(Modifier modifier, String text, ValidationState state, boolean enabled, Function0 onClick, int $changed) {
        mode = 1;
        host = modifier;
        label = text;
        value = state;
        this.enabled = enabled;
        argument = onClick;
    }

    /**
     * In mode 0, value holds the Integer color and argument holds emptyText, which invoke passes
     * after label.
     */
    public ModeLambda(Modifier modifier, boolean enabled, Integer color, String text, String emptyText, int $changed) {
        mode = 0;
        host = modifier;
        this.enabled = enabled;
        value = color;
        label = text;
        argument = emptyText;
    }


    @Override
    public Unit invoke(Composer composer, Integer changed) {
        switch (mode) {
            case 0:
                Modifier m1 = (Modifier) host;
                Integer col = (Integer) value;
                String text = (String) argument;

                // Each branch derives its flag mask from the constant 1.
                int flags1 = ComposeFlags.updateChangedFlags(1);
                MapCameraHolder.Item(m1, enabled, col, label, text, composer, flags1);
                break;
            case 1:
                Modifier m2 = (Modifier) host;
                ValidationState state = (ValidationState) value;
                Function0 onClick = (Function0) argument;

                int flags2 = ComposeFlags.updateChangedFlags(1);
                StateAnimatedButton.actionButton(m2, label, state, enabled, onClick, composer, flags2);
                break;
            default:
                NavController controller = (NavController) host;
                String number = (String) argument;
                PhoneConfirmationCodeGsmViewModel viewModel = (PhoneConfirmationCodeGsmViewModel) value;

                int flag = ComposeFlags.updateChangedFlags(1);
                // label is passed before argument, matching the phoneNumber, destination order of
                // the constructor.
                G1_2.g(controller, label, number, enabled, viewModel, composer, flag);
                break;
        }

        return Unit.INSTANCE;
    }
}
