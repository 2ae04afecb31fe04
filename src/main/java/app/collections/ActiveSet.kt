package app.collections

import androidx.collection.MutableScatterMap
import androidx.compose.foundation.interaction.PressInteraction

/** The running ripples of a ripple node, by the press that started each (an androidx.collection map). */
typealias ActiveSet = MutableScatterMap<PressInteraction.Press, *>
