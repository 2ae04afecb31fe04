package androidx.lifecycle

/** androidx.lifecycle.SavedStateHandle. */
typealias Q_2 = SavedStateHandle

/** get(key). */
fun SavedStateHandle.a(key: String): Any? = get<Any?>(key)

/** set(key, value). */
fun SavedStateHandle.b(value: Any?, key: String) = set(key, value)

/** set(key, value). */
fun SavedStateHandle.c(value: Any?, key: String) = set(key, value)
