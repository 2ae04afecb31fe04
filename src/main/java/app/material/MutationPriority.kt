package app.material

/** Compose foundation's mutation priorities (Default, UserInput, PreventUserInput). */
typealias MutationPriority = androidx.compose.foundation.MutatePriority
