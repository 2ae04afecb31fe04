// Maps the obfuscated name O7.c_2 onto the stand-in for the 2D location puck; the last argument is the
// compiler's mask of defaulted parameters.
package O7

import com.mapbox.maps.ImageHolder
import com.mapbox.maps.plugin.locationcomponent.LocationPuck2D

fun c_2(topImage: ImageHolder?, bearingImage: ImageHolder?, shadowImage: ImageHolder?, defaults: Int): LocationPuck2D =
    LocationPuck2D(topImage, bearingImage, shadowImage)
