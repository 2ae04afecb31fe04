/*
 * Fixed lists of card network names and authentication method names, each built once from a string
 * array through x_2.g.
 */
package app.payment3;

import I8.x_2;

import java.util.List;

public abstract class PaymentSchemes {

    public static final List cardNetworks = x_2.g(new String[]{"AMEX", "DISCOVER", "JCB", "INTERAC", "MASTERCARD", "VISA"});
    public static final List authMethods = x_2.g(new String[]{"PAN_ONLY", "CRYPTOGRAM_3DS"});
}
