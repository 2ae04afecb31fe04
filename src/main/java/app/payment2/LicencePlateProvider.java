/*
 * Lazily supplies the active vehicle's licence plate from a captured Settings object. It returns
 * null when the settings or the active vehicle is missing. Both switch branches run identical
 * code, so kind has no effect on the result.
 */
package app.payment2;

import kotlin.jvm.functions.Function0;

import lt.torvabex.data.local.model.ActiveVehicle;
import lt.torvabex.data.local.model.Settings;

public final class LicencePlateProvider implements Function0 {

    /**
     * Only picks a switch branch; every value produces the same lookup.
     */
    public final int kind;
    public final Settings settings;

    public LicencePlateProvider(Settings settings, int kind) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Settings settings = this.settings;
                // A null Settings or a missing active vehicle yields null instead of throwing.
                if (settings != null) {
                    ActiveVehicle activeVehicle = settings.getActiveVehicle();
                    if (activeVehicle != null) {
                        return activeVehicle.getLicencePlate();
                    }
                }
                return null;
            }
            default: {
                Settings settings = this.settings;
                if (settings != null) {
                    ActiveVehicle activeVehicle = settings.getActiveVehicle();
                    if (activeVehicle != null) {
                        return activeVehicle.getLicencePlate();
                    }
                }
                return null;
            }
        }
    }
}
