/*
 * Round-trips one fully populated ServiceEntity through ServiceDatabase's DAO. It inserts the
 * entity, reads it back by its composite id through a Flow, then deletes all rows and checks that
 * the same query yields null. The entity carries nested point, polygon, icon, auto-stop and
 * citizen-card values, a date and a price. The equality check therefore covers how each of them is
 * stored and read back.
 */
package lt.torvabex.data.local

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.entity.ServiceEntity
import com.mapbox.geojson.Point
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import lt.torvabex.data.local.database.service.ServiceDatabase
import lt.torvabex.data.local.model.AutoStopTime
import lt.torvabex.data.local.model.MapPoint
import lt.torvabex.data.local.model.MapPolygon
import lt.torvabex.data.local.model.TextIconData
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.data.remote.dto.response.CitizenCardInformation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceDatabaseTest {

    @Test
    fun servicesAreStoredAndReadBackThroughTheDao() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // Giving databaseBuilder a name makes an on-disk database, unlike the in-memory builder
        // used in MapDataTest.
        val database = Room.databaseBuilder(context, ServiceDatabase::class.java, "service_database").build()
        val dao = database.serviceDao
        // The first and last points match, which closes the ring; its first point also serves as
        // the service's MapPoint.
        val ring = listOf(Point.fromLngLat(25.27, 54.68), Point.fromLngLat(25.28, 54.68), Point.fromLngLat(25.28, 54.69), Point.fromLngLat(25.27, 54.68))
        val service = ServiceEntity(
            7, AssetType.PARK_ON_STREET, "lt", "vilnius", "A1", "Zone A", null, "Old town", "Vilnius", null, "2 EUR/h",
            MapPoint("Point", listOf(ring[0])), listOf(MapPolygon("#ff0000", listOf(ring))),
            listOf(TextIconData("clock", "8-20", null, 1)), listOf(AutoStopTime("1h", title = "1 h", timeInMinutes = 60)),
            true, 200L, "EUR", null, false, 3, "#ff0000", null, Date(1_714_640_400_000L), null, 1.5,
            CitizenCardInformation("card", "Citizen card", true), "PARK_ON_STREET_7_vilnius"
        )

        dao.insertAll(listOf(service))
        // first() takes the Flow's current value, the row stored under this composite id, which
        // must equal the inserted entity field by field.
        assertEquals(service, dao.observeServices("PARK_ON_STREET_7_vilnius").first())

        dao.deleteAll()
        // After deleteAll, the same query emits null rather than throwing.
        assertNull(dao.observeServices("PARK_ON_STREET_7_vilnius").first())
        database.close()
    }
}
