// Maps the obfuscated name com.mapbox.maps.k: R8 merged Compose's VisualTransformation (the text fields' type)
// with a Mapbox error callback built by kind (k(28) logs a failed atmosphere update).
package com.mapbox.maps

import androidx.compose.ui.text.input.VisualTransformation
import com.mapbox.bindgen.Expected

typealias k = VisualTransformation

fun k(kind: Int): Expected.Action<String> =
    Expected.Action { error -> MapboxLogger.logE("AtmosphereStateApplier", "Failed to set atmosphere: $error") }
