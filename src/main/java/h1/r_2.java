package h1;

import androidx.compose.runtime.Composer;
import java.text.NumberFormat;
import java.util.Currency;
import kotlin.jvm.internal.Intrinsics;

/** Statics that R8 merged into one class: a remember-slot helper and the app's currency formatting. */
public final class r_2 {
    private r_2() {
    }

    /** Closes the current group (end(isNode)), opens a replace group with key and returns its remembered value. */
    public static Object c(int key, Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** NumberFormat.getCurrencyInstance() with at most maxFractionDigits fraction digits. */
    public static NumberFormat k(int maxFractionDigits, String expression) {
        NumberFormat format = NumberFormat.getCurrencyInstance();
        Intrinsics.checkNotNullExpressionValue(format, expression);
        format.setMaximumFractionDigits(maxFractionDigits);
        return format;
    }

    /** Formats amount in the currency with the given ISO 4217 code. */
    public static String g(String currencyCode, NumberFormat format, double amount, String expression) {
        format.setCurrency(Currency.getInstance(currencyCode));
        String formatted = format.format(amount);
        Intrinsics.checkNotNullExpressionValue(formatted, expression);
        return formatted;
    }
}
