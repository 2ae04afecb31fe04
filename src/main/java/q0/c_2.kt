package q0

import androidx.compose.runtime.saveable.SaveableStateHolder

/** Compose runtime-saveable's [SaveableStateHolder]: d(key) is removeState(key). */
typealias c_2 = SaveableStateHolder

fun SaveableStateHolder.d(key: Any) = removeState(key)
