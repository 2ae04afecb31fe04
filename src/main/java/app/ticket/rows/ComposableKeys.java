/*
 * Holds one shared composable lambda, built once at class load from OnDoneCallback.instance under
 * a fixed key.
 */
package app.ticket.rows;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableKeys {

    public static final ComposableLambda lambdaKey =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1238484627, false, OnDoneCallback.instance);
}
