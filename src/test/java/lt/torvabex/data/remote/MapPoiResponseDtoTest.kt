/*
 * Checks that MapPoiResponseDto.toData reads GeoJSON positions as longitude then latitude, and
 * that when two features share a name only the first is kept.
 */
package lt.torvabex.data.remote

import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.data.remote.dto.response.MapPoiResponseDto
import lt.torvabex.data.remote.dto.response.MapPoiResponseDto.MapPoiFeature
import lt.torvabex.data.remote.dto.response.MapPoiResponseDto.MapPoiGeocoding
import lt.torvabex.data.remote.dto.response.MapPoiResponseDto.MapPoiGeometry
import lt.torvabex.data.remote.dto.response.MapPoiResponseDto.MapPoiProperties
import org.junit.Assert.assertEquals
import org.junit.Test

class MapPoiResponseDtoTest {
    private fun poi(name: String?, lon: Double, lat: Double) =
        MapPoiFeature(MapPoiProperties(MapPoiGeocoding(name)), MapPoiGeometry(listOf(lon, lat)))

    @Test
    fun geoJsonLongitudeLatitudeBecomeCoordinatesAndFirstPoiPerNameWins() {
        // The geometry lists are [lon, lat], so 25.28, 54.69 must come out as latitude 54.69 and
        // longitude 25.28. The second Akropolis at 1.0, 2.0 is dropped.
        val data = MapPoiResponseDto(listOf(poi("Akropolis", 25.28, 54.69), poi("Akropolis", 1.0, 2.0))).toData()
        assertEquals(1, data.size)
        assertEquals(Coordinates(latitude = 54.69, longitude = 25.28), data[0].coordinates)
    }
}
