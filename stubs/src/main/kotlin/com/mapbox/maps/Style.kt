// Stand-in for Mapbox Maps' Style (not served by any registry): a loaded style whose data the map keeps (see
// MapboxStyleManager); the map hands it to OnStyleLoaded callbacks once the load completes.
package com.mapbox.maps

import android.graphics.Bitmap
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None

class Style internal constructor(val styleURI: String, data: StyleData, private val map: MapboxMap) :
    MapboxStyleManager(data) {
    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }

    fun addImage(imageId: String, bitmap: Bitmap): Expected<String, None> {
        data.images[imageId] = bitmap
        return Expected.success(None)
    }

    override fun sourceAdded(sourceId: String) = map.sourceAdded(sourceId)

    override fun sourceRemoved(sourceId: String) = map.sourceRemoved(sourceId)

    companion object {
        const val STANDARD = "mapbox://styles/mapbox/standard"
    }
}
