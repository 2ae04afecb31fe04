package app.map4;

public abstract class SheetLambdasKt {
    public static final p0.a_2 SheetLambda;

    static {
        SheetContentLambda emptyContent = SheetContentLambda.EMPTY_CONTENT;
        // Built once at class load, so every use shares this instance.
        SheetLambda = new p0.a_2(emptyContent, false, 1713527228);
    }
}
