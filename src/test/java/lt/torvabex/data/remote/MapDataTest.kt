/*
 * Drives two parking repositories against the stub server. ParkingRepository2 synchronizes country
 * catalogues into an in-memory Room service table, and ParkingRepository adds, lists and deletes
 * favourites over the API. The catalogue test syncs Poland and then Lithuania, and reads the table
 * back as services to check that only the last sync's rows remain. The favourite test follows an
 * add, a list, a delete and a second delete, whose 404 surfaces as ApiUnknownErrorException.
 */
package lt.torvabex.data.remote

import android.app.Application
import androidx.room.Room
import app.parking.remote.ParkingRepository
import app.parking.remote.ParkingRepository2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import lt.torvabex.data.local.database.cards.CitizenCardsDatabase
import lt.torvabex.data.local.database.service.ServiceDatabase
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.util.exception.ApiUnknownErrorException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import session.AuthStorage

/** The map's data: the service catalogue cached in Room, and favourite services. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapDataTest : StubServerTest() {
    @Test
    fun catalogueOfACountryReplacesTheCachedServices() = runBlocking {
        val services = Room.inMemoryDatabaseBuilder(context, ServiceDatabase::class.java).build()
        val cards = Room.inMemoryDatabaseBuilder(context, CitizenCardsDatabase::class.java).build()
        // Both in-memory databases start empty; the repository gets the API, Moshi, the
        // citizen-card DAO, the auth storage and the service DAO.
        val repository = ParkingRepository2(TestApi.create(context), TestApi.moshi, cards.citizenCardDao(), AuthStorage(context), services.serviceDao)

        repository.synchronize("pl", "en")
        // The Lithuanian sync runs last, so afterwards the table should hold only its five
        // services, in the order asserted below.
        repository.synchronize("lt", "en")
        val cached = services.serviceDao.observeAll().first().map { it.toService() }

        assertEquals(listOf("Red zone", "Blue zone", "Green zone", "Riverside garage", "Cathedral Square chargers"), cached.map { it.name })
        // Index 1 is Blue zone in that order; its composite id joins asset type, service id 102
        // and tenant vilnius.
        val blue = cached[1]
        assertEquals("PARK_ON_STREET_102_vilnius", blue.compositeId)
        assertEquals("1.50 EUR/h", blue.priceText)
        assertEquals(5, blue.polygons!!.single().coordinates!!.single().size)
        assertEquals(54.689, blue.points!!.coordinates!!.single().latitude(), 0.0)
        services.close()
        cards.close()
    }

    @Test
    fun favouriteIsAddedForItsCountryAndRemovedOnce() = runBlocking {
        val repository = ParkingRepository(TestApi.create(context), TestApi.moshi, AuthStorage(context))

        // The id returned here is the one the single listed favourite carries, with country lt,
        // service 102 and on-street asset type.
        val id = repository.fetchServiceId(ServiceCredentials(AssetType.PARK_ON_STREET, 102, tenantId = "vilnius"))
        val favourite = repository.fetchFavourites().single()
        assertEquals(listOf(id, "lt", 102, AssetType.PARK_ON_STREET), listOf(favourite.id, favourite.countryCode, favourite.serviceId, favourite.assetType))

        repository.deleteFavourite(id)
        assertEquals(emptyList<Any>(), repository.fetchFavourites())
        // Deleting the same id a second time meets the server's 404, which arrives as
        // ApiUnknownErrorException carrying that code.
        val error = assertThrows(ApiUnknownErrorException::class.java) { runBlocking { repository.deleteFavourite(id) } }
        assertEquals(404, error.code)
    }
}
