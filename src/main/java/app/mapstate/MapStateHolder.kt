package app.mapstate

import kotlinx.coroutines.flow.Flow

/**
 * A map's state holder whose [state] SwitchedSuspendLambda kind 22 follows, telling each value
 * to two map callbacks. The library type behind it (a map compose helper) is not identified and
 * nothing in the app creates one, so this holds only what that body reads.
 */
interface MapStateHolder {
    /** The map's states, newest last. */
    val state: Flow<Any?>
}
