/*
 * Creates one ComposableLambda at class initialisation, wrapping SheetContentLambda.EMPTY_CONTENT
 * under a fixed key, and shares it as SheetLambda.
 */
package app.map4;

public abstract class SheetLambdasKt {
    public static final androidx.compose.runtime.internal.ComposableLambda SheetLambda;

    static {
        Object emptyContent = SheetContentLambda.EMPTY_CONTENT;
        SheetLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1713527228, false, emptyContent);
    }
}
