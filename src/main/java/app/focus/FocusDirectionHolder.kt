package app.focus

/** compose-ui's FocusDirection, as a function reference receives it (boxed). */
typealias FocusDirectionHolder = androidx.compose.ui.focus.FocusDirection

/** The direction's value (1 Next ... 7 Enter, 8 Exit); the library keeps it private. */
val FocusDirectionHolder.value: Int
    get() = FocusDirectionHolder::class.java.getMethod("unbox-impl").invoke(this) as Int
