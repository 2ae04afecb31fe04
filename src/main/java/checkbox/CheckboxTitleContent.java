/*
 * One Function2 class serves two composables, chosen by which constructor ran. Kind 0 stores
 * Modifier-based arguments and replays ComposeHelpers.CheckboxTitleWithRadioButton. Kind 1 stores
 * NavController-based arguments and replays MapCameraHolder.moveCamera. The fields are typed
 * Object and reused by both shapes, so each branch of invoke casts them back to the types its own
 * constructor stored.
 */
package checkbox;

import androidx.compose.ui.graphics.Color;

import app.blik.input.BlikConfirmationViewModel;
import androidx.navigation.NavController;
import app.text.ComposeHelpers;

import map.MapCameraHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lt.torvabex.presentation.base.components.checkbox.model.CheckboxInfoModel;
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxTitleWithRadioButtonData;

import runtime.ComposeFlags;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class CheckboxTitleContent implements Function2 {

    public final int kind;

    /**
     * Holds the CheckboxTitleWithRadioButtonData for kind 0 and the value string for kind 1; the
     * casts in invoke depend on this mapping.
     */
    public final Object onClick;

    public final Object callback;

    public final Object index;

    public final Object infoModel;

    /**
     * Holds the Modifier for kind 0 and the NavController for kind 1.
     */
    public final Object owner;

    public final String title;

    public final Object label;

    /**
     * Sets kind 0; the changed argument is not stored.
     */
    public CheckboxTitleContent(Modifier modifier, CheckboxTitleWithRadioButtonData titleData, Function0 callback, String title, Integer index, CheckboxInfoModel infoModel, Color label, int changed) {
        this.kind     = 0;
        this.owner    = modifier;
        this.onClick   = titleData;
        this.callback  = callback;
        this.title     = title;
        this.index     = index;
        this.infoModel = infoModel;
        this.label     = label;
    }

    /**
     * Sets kind 1. title goes to the String field, and value, detail, note and extra fill onClick,
     * callback, index and infoModel in that order.
     */
    public CheckboxTitleContent(NavController onNavigation, String title, String value, String detail, String note, String extra, BlikConfirmationViewModel label, int changed) {
        this.kind     = 1;
        this.owner    = onNavigation;
        this.title     = title;
        this.onClick   = value;
        this.callback  = detail;
        this.index     = note;
        this.infoModel = extra;
        this.label     = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument is checked through getClass on the next line, which throws on null;
        // its value is unused.
        int kind  = this.kind;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.owner;
                    CheckboxTitleWithRadioButtonData titleData = (CheckboxTitleWithRadioButtonData) this.onClick;
                    Function0 callback = (Function0) this.callback;
                    Integer index = (Integer) this.index;
                    CheckboxInfoModel infoModel = (CheckboxInfoModel) this.infoModel;
                    Color label = (Color) this.label;
                    Composer composer = (Composer) composerArg;
                    // kind is reused to hold the converted flags once the switch has already
                    // picked this branch.
                    kind = ComposeFlags.updateChangedFlags(1);
                    // Arguments follow the kind 0 constructor's order, with the stored title field
                    // passed fourth.
                    ComposeHelpers.CheckboxTitleWithRadioButton(modifier, titleData, callback, title, index, infoModel, label, composer, kind);
                    return Unit.INSTANCE;
                }
            default:
                {
                    NavController onNavigation = (NavController) this.owner;
                    String onClick = (String) this.onClick;
                    String title = this.title;
                    String callback = (String) this.callback;
                    String index = (String) this.index;
                    String infoModel = (String) this.infoModel;
                    BlikConfirmationViewModel label = (BlikConfirmationViewModel) this.label;
                    Composer composer = (Composer) composerArg;
                    kind = ComposeFlags.updateChangedFlags(1);
                    // The strings go out as title, value, detail, note, extra, matching the kind 1
                    // constructor's parameter order.
                    MapCameraHolder.moveCamera(onNavigation, title, onClick, callback, index, infoModel, label, composer, kind);
                    return Unit.INSTANCE;
                }
        }
    }

}
