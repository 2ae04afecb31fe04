/*
 * A UiEvent pairing a Mapbox geojson Point with a Double zoom; both fields count toward equality.
 */
package app.ui.event

import com.mapbox.geojson.Point

data class PositionChanged(
    val point: Point,
    val zoom: Double
) : UiEvent
