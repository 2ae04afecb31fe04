package app.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.flow.Flow

/** compose-foundation's InteractionSource. */
typealias InteractionEvents = InteractionSource

/** Its interactions (getInteractions()). */
val InteractionSource.events: Flow<Interaction>
    get() = interactions
