package app.map4;

public abstract class SecondaryStyles {
    /**
     * Built once at class load; every caller shares this same instance.
     */
    public static final p0.a_2 defaultStyle = new p0.a_2(SheetContentLambda.BOTTOM_SHEET_FALLBACK, false, -1741951494);
}
