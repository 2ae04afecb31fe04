/*
 * Exposes two SheetContentLambda constants as ComposableLambda fields. TicketFilterContent passes
 * primaryStyle to BottomSheet.
 */
package app.map4;

public abstract class ItemStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda primaryStyle = (androidx.compose.runtime.internal.ComposableLambda) (Object) SheetContentLambda.BOTTOM_SHEET_CONTENT;
    public static final androidx.compose.runtime.internal.ComposableLambda secondaryStyle = (androidx.compose.runtime.internal.ComposableLambda) (Object) SheetContentLambda.LAZY_ITEM_CONTENT;
}
