@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST")

package app.motion

import androidx.collection.MutableScatterMap
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.CommonRippleNode
import androidx.compose.material.ripple.RippleAnimation

/** material-ripple's CommonRippleNode: the ripple node that draws its ripples itself (internal there). */
internal typealias MotionHost = CommonRippleNode

/**
 * The node's running ripples by press. The library keeps them in a private field, so it is read by
 * reflection.
 */
internal val CommonRippleNode.active: MutableScatterMap<PressInteraction.Press, RippleAnimation>
    get() = CommonRippleNode::class.java.getDeclaredField("ripples")
        .apply { isAccessible = true }
        .get(this) as MutableScatterMap<PressInteraction.Press, RippleAnimation>
