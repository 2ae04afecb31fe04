@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package androidx.compose.ui.focus

/** Compose UI's FocusOwnerImpl, an owner's focus manager (internal there); f is its root focus node. */
typealias b_2 = FocusOwnerImpl

/** rootFocusNode: the focus target at the root of the owner's focus tree. */
val FocusOwnerImpl.f: FocusTargetNode get() = rootFocusNode
