package functions

/** The app's three-argument merged lambda type (app.functions.ComposableFunction) under the name some callers import. */
typealias ComposableFunction = app.functions.ComposableFunction
