package app.network

/** work-runtime's OnConstraintsStateChangedListener: told each new constraints state of a work spec. */
typealias ConstraintListener = androidx.work.impl.constraints.OnConstraintsStateChangedListener
