package app.network

/** work-runtime's ConstraintsState.ConstraintsNotMet(reason): a constraint that is not met, with the stop reason. */
typealias ConstraintStatus = androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet
