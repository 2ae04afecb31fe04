package androidx.lifecycle

/** androidx.lifecycle.SavedStateHandle. */
typealias Q_2 = SavedStateHandle

/** get(key). */
fun <T> SavedStateHandle.a(key: String): T? = get<T>(key)

/** set(key, value). */
fun SavedStateHandle.b(value: Any?, key: String) = set(key, value)

/** set(key, value). */
fun SavedStateHandle.c(value: Any?, key: String) = set(key, value)
