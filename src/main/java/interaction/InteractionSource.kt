package interaction

/** Alias of [androidx.compose.foundation.interaction.MutableInteractionSource]. */
typealias InteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
