package app.interaction

import androidx.compose.foundation.interaction.PressInteraction

/** compose-foundation's press interaction: the key a ripple is held under while it runs. */
typealias InteractionHandle = PressInteraction.Press
