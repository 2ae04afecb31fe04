// Stand-in for Mapbox Maps' compass plugin (not served by any registry): its settings (the compass opacity)
// and the compass view, a plain image view whose alpha the plugin's fade animation sets. Nothing adds the
// plugin to a map, so no compass is shown.
package com.mapbox.maps.plugin.compass

import android.content.Context
import android.widget.ImageView
import com.mapbox.maps.plugin.MapPlugin

class CompassSettings {
    var opacity = 1f
}

interface CompassView {
    fun setCompassAlpha(alpha: Float)
}

class CompassViewImpl(context: Context) : ImageView(context), CompassView {
    override fun setCompassAlpha(alpha: Float) {
        this.alpha = alpha
    }
}

class CompassViewPlugin(val compassView: CompassView) : MapPlugin {
    val settings = CompassSettings()
}
