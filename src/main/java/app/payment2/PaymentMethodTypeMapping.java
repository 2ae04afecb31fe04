/*
 * Maps PaymentMethodType ordinals to a different set of case numbers: BANK to 1, CARD to 2, BLIK
 * to 3, and others to 0. The same constant can therefore carry another number here than in
 * PaymentMethodSwitchMap.
 */
package app.payment2;

import lt.torvabex.data.local.type.PaymentMethodType;

public abstract class PaymentMethodTypeMapping {

    public static final int[] $SwitchMap$lt$torvabex$data$local$type$PaymentMethodType;

    static {
        int[] mapping = new int[PaymentMethodType.values().length];
        try {
            mapping[PaymentMethodType.BANK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PaymentMethodType.CARD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PaymentMethodType.BLIK.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$lt$torvabex$data$local$type$PaymentMethodType = mapping;
    }
}
