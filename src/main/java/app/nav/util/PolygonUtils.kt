/*
 * Tests whether a map point lies inside a polygon given as a vertex list, and converts a point to
 * the Coordinates model. The test works in radians. It walks the edges starting from the last
 * vertex to the first, so the polygon closes implicitly and needs no repeated end vertex.
 */
@file:JvmName("PolygonUtils")

package app.nav.util

import com.google.android.gms.maps.model.LatLng
import com.mapbox.geojson.Point
import lt.torvabex.data.local.model.Coordinates
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.tan

// Checks whether a point lies inside a polygon
fun isPointInPolygon(point: Point, polygon: List<Point>): Boolean {
    // Convert Point to LatLng
    val convertedPoint = LatLng(point.latitude(), point.longitude())

    // Convert the polygon coordinates to LatLng objects
    val polygonLatLngList = polygon.map { LatLng(it.latitude(), it.longitude()) }

    // Count the polygon edges crossed by a ray from the point on a Mercator projection;
    // an odd count means the point is inside
    val size = polygonLatLngList.size
    // An empty polygon contains nothing.
    if (size == 0) return false
    val lat3 = Math.toRadians(convertedPoint.latitude)
    val lng3 = Math.toRadians(convertedPoint.longitude)
    val last = polygonLatLngList[size - 1]
    var lat1 = Math.toRadians(last.latitude)
    var lng1 = Math.toRadians(last.longitude)
    var intersections = 0
    for (vertex in polygonLatLngList) {
        // Longitude difference wrapped into [-PI, PI)
        var dLng3 = lng3 - lng1
        // Wraps the difference into [-PI, PI), so a difference of 190 degrees becomes -170
        // degrees.
        if (!(dLng3 >= -PI && dLng3 < PI)) {
            dLng3 = ((dLng3 + PI) % (2 * PI) + 2 * PI) % (2 * PI) - PI
        }
        // A point equal to an edge's start vertex counts as inside.
        if (lat3 == lat1 && dLng3 == 0.0) return true
        val lat2 = Math.toRadians(vertex.latitude)
        val lng2 = Math.toRadians(vertex.longitude)
        var dLng2 = lng2 - lng1
        if (!(dLng2 >= -PI && dLng2 < PI)) {
            dLng2 = ((dLng2 + PI) % (2 * PI) + 2 * PI) % (2 * PI) - PI
        }
        // The edge is skipped when the point's longitude does not fall between the edge's end
        // longitudes, measured from its start, or when any latitude lies at or beyond a pole.
        val outsideEdge = (dLng3 >= 0.0 && dLng3 >= dLng2) || (dLng3 < 0.0 && dLng3 < dLng2) ||
            lat3 <= -PI / 2 || lat1 <= -PI / 2 || lat2 <= -PI / 2 ||
            lat1 >= PI / 2 || lat2 >= PI / 2 || dLng2 <= -PI
        if (!outsideEdge) {
            val dLngRest = dLng2 - dLng3
            // The edge's latitude at the point's longitude, found by straight-line interpolation
            // between its ends.
            val linearLat = (lat2 * dLng3 + lat1 * dLngRest) / dLng2
            // If both ends are north and the point is below the line, the edge is not crossed. If
            // both ends are south and the point is at or above it, the edge is crossed. Otherwise
            // the comparison is redone in Mercator y, ln(tan(lat / 2 + PI / 4)).
            if (!(lat1 >= 0.0 && lat2 >= 0.0 && lat3 < linearLat)) {
                if ((lat1 <= 0.0 && lat2 <= 0.0 && lat3 >= linearLat) || lat3 >= PI / 2) {
                    intersections++
                } else {
                    val mercatorLat3 = ln(tan(lat3 * 0.5 + PI / 4))
                    val weightedMercatorLat1 = ln(tan(lat1 * 0.5 + PI / 4)) * dLngRest
                    if (mercatorLat3 >= (ln(tan(0.5 * lat2 + PI / 4)) * dLng3 + weightedMercatorLat1) / dLng2) {
                        intersections++
                    }
                }
            }
        }
        lat1 = lat2
        lng1 = lng2
    }
    return (intersections and 1) != 0
}

fun Point.toCoordinates(): Coordinates {
    return Coordinates(latitude = latitude(), longitude = longitude())
}
