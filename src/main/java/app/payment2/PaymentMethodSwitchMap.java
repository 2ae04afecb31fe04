/*
 * Maps PaymentMethodType ordinals to case numbers: GSM to 1, BANK to 2, CARD to 3, and any other
 * constant to 0. Each entry has its own guard, so a constant absent at run time leaves only its
 * slot at 0.
 */
package app.payment2;

import lt.torvabex.data.local.type.PaymentMethodType;

public abstract class PaymentMethodSwitchMap {

    public static final int[] $SwitchMap$lt$torvabex$data$local$type$PaymentMethodType;

    static {
        int[] mapping = new int[PaymentMethodType.values().length];
        try {
            mapping[PaymentMethodType.GSM.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PaymentMethodType.BANK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PaymentMethodType.CARD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$lt$torvabex$data$local$type$PaymentMethodType = mapping;
    }
}
