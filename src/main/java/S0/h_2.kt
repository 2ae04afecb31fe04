package S0

/**
 * Obfuscated type of the ComposeUiNode setter lambdas (`ComposeUiNode.(value) -> Unit`), typed
 * loosely because Kotlin code may not name the library-internal ComposeUiNode.
 */
typealias h_2 = Function2<Any?, Any?, Unit>
