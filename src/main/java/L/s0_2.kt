package L

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionState
import androidx.compose.runtime.MutableState

/** Compose animation-core's Transition. */
typealias s0_2<S> = Transition<S>

/** The transition's state holder (Transition.transitionState). */
@Suppress("UNCHECKED_CAST")
val <S> Transition<S>.a: TransitionState<S>
    get() = Transition::class.java.getDeclaredField("transitionState").apply { isAccessible = true }.get(this) as TransitionState<S>

/** The state the transition runs to, as the state object that holds it (Transition.targetState). */
@Suppress("UNCHECKED_CAST")
val <S> Transition<S>.d: MutableState<S>
    get() = Transition::class.java.getDeclaredField("targetState\$delegate").apply { isAccessible = true }.get(this) as MutableState<S>

/** TransitionState.currentState. */
fun <S> TransitionState<S>.M0(): S = currentState
