package compose

/** The JVM shape of a composable lambda with one parameter: (parameter, composer, changed flags). */
typealias ComposableFunction = Function3<Any?, Any?, Any?, Any?>
