package app.map4;

public abstract class ItemStyles {
    /**
     * Built once at class load; every caller shares this instance.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda primaryStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1568586865, false, SheetContentLambda.BOTTOM_SHEET_CONTENT);
    public static final androidx.compose.runtime.internal.ComposableLambda secondaryStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-773221278, false, SheetContentLambda.LAZY_ITEM_CONTENT);
}
