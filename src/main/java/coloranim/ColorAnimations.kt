package coloranim

/** Compose animation's animateColorAsState, as mapped in animation.ColorAnimations. */
typealias ColorAnimations = animation.ColorAnimations
