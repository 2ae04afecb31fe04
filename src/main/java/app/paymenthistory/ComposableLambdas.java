package app.paymenthistory;

import lambdas.ComposableLambda;

/**
 * Singletons wrapping IgnoringListAction and ContentSkipper, built once at class load.
 */
public abstract class ComposableLambdas {
    public static final ComposableLambda primaryLambda = new ComposableLambda(IgnoringListAction.INSTANCE, false, -554254667);
    public static final ComposableLambda skippableLambda = new ComposableLambda(ContentSkipper.INSTANCE, false, 889205654);
}
