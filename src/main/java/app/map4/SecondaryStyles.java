/*
 * Wraps BOTTOM_SHEET_FALLBACK in a ComposableLambda instance created with tracking set to false.
 */
package app.map4;

public abstract class SecondaryStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda defaultStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1741951494, false, SheetContentLambda.BOTTOM_SHEET_FALLBACK);
}
