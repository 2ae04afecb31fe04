// Holder the code reaches library statics through; here Mapbox's SourceUtils.addSource (stand-in in stubs/).
package android.support.v4.media.session

import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.extension.style.sources.Source

object b_2 {
    /** Adds [source] to [style] (SourceUtils.addSource). */
    @JvmStatic
    fun r(style: MapboxStyleManager, source: Source) = source.bindTo(style)
}
