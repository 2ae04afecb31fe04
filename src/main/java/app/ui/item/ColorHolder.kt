// Maps the library name app.ui.item.ColorHolder (Mapbox Compose's style node, whose color theme
// ItemActionCoroutine's last opcode applies) onto the stand-in style node (stubs/).
package app.ui.item

import com.mapbox.maps.StyleDataLoaded
import com.mapbox.maps.coroutine.styleDataLoadedEvents
import kotlinx.coroutines.flow.Flow

typealias ColorHolder = com.mapbox.maps.extension.compose.MapStyleNode

/** The node's style loads (its styleDataLoaded): the color theme is applied again after each one. */
val ColorHolder.themeEvents: Flow<StyleDataLoaded> get() = mapboxMap.styleDataLoadedEvents
