/*
 * Checks three local-data rules under Robolectric with a plain Application: how a push type is
 * looked up by name, which polygon rings are kept, and a Parcel round trip of coordinates. Each
 * test builds its values directly.
 */
package lt.torvabex.data

import android.app.Application
import android.os.Parcel
import com.mapbox.geojson.Point
import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.data.local.model.MapPolygon
import lt.torvabex.data.local.type.PushNotificationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalDataRulesTest {
    @Test
    fun pushTypeMatchesOnTheWireNameAndFallsBackToUnknown() {
        assertEquals(PushNotificationType.PAYMENT_FAILED, PushNotificationType.from("paymentFailed"))
        // Lookup goes by the camel-case wire name, so the enum constant's own spelling finds
        // nothing and yields UNKNOWN, just as null does.
        assertEquals(PushNotificationType.UNKNOWN, PushNotificationType.from("PAYMENT_FAILED"))
        assertEquals(PushNotificationType.UNKNOWN, PushNotificationType.from(null))
    }

    @Test
    fun polygonKeepsOnlyRingsOfMoreThanThreePoints() {
        // Each point steps one degree east along latitude 54, so ring(3) holds three distinct
        // points and ring(4) holds four.
        fun ring(n: Int) = List(n) { Point.fromLngLat(25.0 + it, 54.0) }
        // Of rings sized 3 and 4, only the four-point ring survives, giving the size list [4]. A
        // null ring list stays null.
        assertEquals(listOf(4), MapPolygon("#f00", listOf(ring(3), ring(4))).coordinates?.map { it.size })
        assertNull(MapPolygon("#f00", null).coordinates)
    }

    @Test
    fun coordinatesCrossAParcelInOrder() {
        val parcel = Parcel.obtain()
        Coordinates(54.68, 25.27).writeToParcel(parcel, 0)
        // Rewinds to the start so the creator reads the two doubles from where writing began;
        // otherwise reading would begin past the written data.
        parcel.setDataPosition(0)
        assertEquals(Coordinates(54.68, 25.27), Coordinates.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
