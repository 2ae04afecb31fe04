package app.compose

import androidx.compose.ui.window.DialogProperties

/** The properties of a dialog window (back press, outside taps, platform width). */
typealias DialogOptions = DialogProperties
