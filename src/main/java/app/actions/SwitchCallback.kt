package app.actions

/** The switch of zero-argument actions, under the name the car screens take it by. */
typealias SwitchCallback = SwitchCallable0
