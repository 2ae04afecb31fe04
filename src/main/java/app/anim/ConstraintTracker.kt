package app.anim

/** work-runtime's WorkConstraintsTracker: track(spec) is the flow of a work spec's constraints state. */
typealias ConstraintTracker = androidx.work.impl.constraints.WorkConstraintsTracker
