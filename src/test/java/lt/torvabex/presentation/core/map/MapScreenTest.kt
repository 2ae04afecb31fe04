package lt.torvabex.presentation.core.map

import androidx.lifecycle.ViewModelProvider
import app.event.OpenServiceBottomSheet
import app.favourite.BottomSheetType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import lt.torvabex.data.remote.StubServerTest
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.core.map.data.MapEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The map screen (issue J5): a signed-in start from MainActivity against the stub server. */
@RunWith(RobolectricTestRunner::class)
class MapScreenTest : StubServerTest() {
    private val lithuania = listOf("Red zone", "Blue zone", "Green zone", "Riverside garage", "Cathedral Square chargers")

    /** A user of Lithuania starts signed in; returns once the map screen's view model is done loading. */
    private fun start(): Pair<MainActivity, MapViewModel> {
        signIn()
        server.state().userForLogin("jonas@example.com").settings.addProperty("countryCode", "lt")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.state.allDataLoaded }
        // the route's hiltViewModel() made the map screen's view model for its back stack entry
        val map = ViewModelProvider(activity.navController!!.getBackStackEntry("map_screen"))[MapViewModel::class.java]
        idleUntil { map.accountState.value.services?.isNotEmpty() == true && !map.baseState.value.isLoading }
        return activity to map
    }

    @Test
    fun signedInStartShowsTheMapWithTheCountrysServicesCachedAndDrawn() {
        val (activity, map) = start()
        assertEquals("map_screen", activity.navController?.currentDestination?.route)
        assertEquals(lithuania, runBlocking { map.serviceDao.observeAll().first() }.map { it.name })
        assertEquals(lithuania, map.accountState.value.services?.map { it.name })
        // the map helper draws what the view model sent it
        assertEquals(lithuania, activity.mapHelper.state.services?.map { it.name })
    }

    @Test
    fun searchFindsAZoneByNameAndOpensItsDetails() {
        val (_, map) = start()
        map.handleEvent(MapEvent.OnSearchFocusChange(true, false))
        map.handleEvent(MapEvent.OnSearchQueryChange("blue"))
        idleUntil { map.mapState.value.searchServicesFound?.isNotEmpty() == true }
        val found = map.mapState.value.searchServicesFound!!
        assertEquals(listOf("Blue zone"), found.map { it.name })

        map.handleEvent(OpenServiceBottomSheet(found.single()))
        idleUntil(20) { map.mapState.value.bottomSheetData != null }
        val sheet = map.mapState.value.bottomSheetData!!
        assertEquals(BottomSheetType.SERVICE, sheet.type)
        assertEquals("PARK_ON_STREET_102_vilnius", sheet.service?.compositeId)
    }
}
