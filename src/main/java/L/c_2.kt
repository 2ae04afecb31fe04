package L

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec

/** Compose animation-core's [Animatable]; `c` is animateTo(target, spec). */
typealias c_2 = Animatable<Any?, *>

suspend fun <T> Animatable<T, *>.c(target: T, spec: AnimationSpec<T>) = animateTo(target, spec)
