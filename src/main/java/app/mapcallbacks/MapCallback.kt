package app.mapcallbacks

/**
 * A map callback that SwitchedSuspendLambda kind 22 hands each state of a [app.mapstate.MapStateHolder]
 * to. The library type behind it is not identified, so it declares nothing of its own.
 */
interface MapCallback
