package app.map4;

public abstract class ItemStyles {
    /**
     * Built once at class load; every caller shares this instance.
     */
    public static final p0.a_2 primaryStyle = new p0.a_2(SheetContentLambda.BOTTOM_SHEET_CONTENT, false, -1568586865);
    public static final p0.a_2 secondaryStyle = new p0.a_2(SheetContentLambda.LAZY_ITEM_CONTENT, false, -773221278);
}
