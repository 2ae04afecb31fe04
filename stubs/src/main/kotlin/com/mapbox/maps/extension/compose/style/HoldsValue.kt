// Stand-in for the Mapbox Maps Compose extension's HoldsValue (not served by any registry): a style
// property's wrapped Value, and whether it was set (anything but the property's INITIAL placeholder).
package com.mapbox.maps.extension.compose.style

import com.mapbox.bindgen.Value

interface HoldsValue {
    val value: Value

    fun isNotInitial(): Boolean
}
