/*
 * Maps each TransactionType ordinal to a switch label, 1 for CHARGE and 2 for CHARGE_RESERVATION,
 * leaving 0 for other constants; a constant missing at runtime raises NoSuchFieldError, which is
 * skipped.
 */
package app.actions;

import lt.torvabex.data.local.type.TransactionType;

public abstract class TransactionTypeSwitchMap {
    public static final int[] $SwitchMap$lt$torvabex$data$local$type$TransactionType;

    static {
        int[] iArr = new int[TransactionType.values().length];
        try {
            iArr[TransactionType.CHARGE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[TransactionType.CHARGE_RESERVATION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$lt$torvabex$data$local$type$TransactionType = iArr;
    }
}
