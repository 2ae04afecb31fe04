package S0

/** Obfuscated type of ComposeUiNode.Constructor (`() -> ComposeUiNode`), typed loosely (see h_2). */
typealias n_2 = () -> Any?
