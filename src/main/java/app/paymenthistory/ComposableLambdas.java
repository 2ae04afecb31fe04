/*
 * Holds two shared composable lambda instances, each created once when the class loads with a
 * fixed key. One wraps the IgnoringListAction singleton and the other wraps the ContentSkipper
 * singleton.
 */
package app.paymenthistory;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableLambdas {
    public static final ComposableLambda primaryLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-554254667, false, IgnoringListAction.INSTANCE);
    public static final ComposableLambda skippableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(889205654, false, ContentSkipper.INSTANCE);
}
