/*
 * Singleton scope that reports no names. Variable, property and function name queries all return
 * EmptySets.EMPTY, and INSTANCE is the only object created here.
 */
package app.scope;

import collections.EmptySets;

import java.util.Set;

public final class EmptyScope extends AutoStopDismissListener {
    public static final EmptyScope INSTANCE;

    @Override
    public Set getVariableNames() { return EmptySets.EMPTY; }
    @Override
    public Set getPropertyNames() { return EmptySets.EMPTY; }
    @Override
    public Set getFunctionNames() { return EmptySets.EMPTY; }

    static {
        EmptyScope instance = new EmptyScope();
        INSTANCE = instance;
    }
}
