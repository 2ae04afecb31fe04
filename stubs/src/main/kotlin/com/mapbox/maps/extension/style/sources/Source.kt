// Stand-in for Mapbox Maps' style sources (not served by any registry): a source has an id and is added to a
// style with bindTo.
package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.MapboxStyleManager

abstract class Source(val sourceId: String) {
    fun bindTo(delegate: MapboxStyleManager) {
        delegate.addSource(this)
    }
}
