@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.anim

/** material-ripple's RippleNode: the node that draws ripples for its interaction source (internal there). */
internal typealias AnimationTarget = androidx.compose.material.ripple.RippleNode
