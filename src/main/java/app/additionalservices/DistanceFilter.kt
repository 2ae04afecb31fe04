package app.additionalservices

import androidx.compose.foundation.lazy.LazyListScope
import app.navigation3.GenericLambda
import app.nav.util.ColorUtils
import app.nav.util.ServiceMapper
import app.nav.util.TextUtils2
import com.mapbox.geojson.Point
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.Service

/**
 * The steps of the map's service search (MapUpdateCoroutine): which services can be placed, the
 * search entry of a service with its distance and score, and the two score checks.
 */
object DistanceFilter {

    /** A service with a first coordinate (GenericLambda kind 24). */
    fun hasLocation(service: Service): Boolean = GenericLambda(24)(service) as Boolean

    /**
     * The service as a search entry: its distance from [coordinates] when known, and a score out of
     * 10 for how well its name, code or city matches the normalized [query]: 10 when one of them
     * holds the query, else ten times the best similarity; no score for an empty query.
     */
    fun toSearchResult(service: Service, coordinates: Point?, query: String): MinimalService {
        val result = with(ServiceMapper) { service.toMinimal() }
        val points = service.points?.coordinates
        if (coordinates != null && !points.isNullOrEmpty()) {
            result.distance = with(ColorUtils) { coordinates.distanceToNearest(points) }
        }
        if (query.isNotEmpty()) {
            val fields = listOfNotNull(service.name, service.code, service.city)
                .map { with(TextUtils2) { it.lowercase().normalizeAccents() } }
            result.score = if (fields.any { it.contains(query) }) 10.0
            else (fields.maxOfOrNull { with(TextUtils2) { it.similarity(query) } } ?: 0.0) * 10.0
        }
        return result
    }

    /** An entry that was scored (GenericLambda kind 25). */
    fun matchesQuery(service: MinimalService): Boolean = GenericLambda(25)(service) as Boolean

    /** An entry scoring above 4 of 10 (GenericLambda kind 26). */
    fun isWithinRange(service: MinimalService): Boolean = GenericLambda(26)(service) as Boolean

    /**
     * The list content (kind 24), as ComposedDispatchLambda's list case builds it for its lazy column:
     * [block] fills the column's scope; [list] only keys the cached content.
     */
    @Suppress("UNUSED_PARAMETER")
    operator fun invoke(list: List<*>, kind: Int, block: Function1<Any?, Unit>): Function1<LazyListScope, Unit> =
        { scope -> block(scope) }
}
