package t1

/** ConstraintLayout-compose's ConstrainedLayoutReference: the reference of one child of a ConstraintLayout. */
typealias d_2 = androidx.constraintlayout.compose.ConstrainedLayoutReference
