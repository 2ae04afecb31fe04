package lt.torvabex.presentation.core.map

import androidx.lifecycle.ViewModelProvider
import app.event.AddFavourite
import app.event.OpenServiceBottomSheet
import app.event.RemoveFavourite
import app.favourite.BottomSheetFavouriteContentModel
import app.favourite.BottomSheetType
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.data.remote.StubServerTest
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.core.map.data.MapEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.areas.MapArea

/** The map screen: a signed-in start from MainActivity against the stub server. */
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

    @Test
    fun theMapDrawsTheZonesAndATapOnAZoneOpensItsDetails() {
        val (activity, map) = start()
        // the map screen's map handed its view to the map helper, which drew the services on the style
        waitFor { activity.mapHelper.mapView?.mapboxMap?.styleLayerExists("fillLayer") == true }
        val mapView = activity.mapHelper.mapView!!
        val mapboxMap = mapView.mapboxMap
        assertEquals(true, mapboxMap.styleLayerExists("symbols_layer"))
        val zones = (mapboxMap.getSource("fill_source_layer") as GeoJsonSource).featureCollection!!.features()!!
        assertEquals(map.accountState.value.services!!.map { it.compositeId }, zones.map { it.getStringProperty("layer_property_composite_id") })

        // a tap inside the red zone's polygon
        tapMap(mapView, 25.2875, 54.6812)
        waitFor { map.mapState.value.bottomSheetData?.service != null }
        assertEquals(BottomSheetType.SERVICE, map.mapState.value.bottomSheetData!!.type)
        assertEquals("PARK_ON_STREET_101_vilnius", map.mapState.value.bottomSheetData!!.service?.compositeId)
    }

    @Test
    fun aZoneIsAddedToTheFavouritesAndRemovedOnceTheUserConfirms() {
        val (_, map) = start()
        waitFor { map.accountState.value.favourites != null }
        val user = server.state().userForLogin("jonas@example.com")
        val red = map.accountState.value.services!!.first { it.name == "Red zone" }
        // the service sheet's star, as it sends for a zone that is no favourite yet
        map.handleEvent(AddFavourite(red.countryCode, ServiceCredentials(red.serviceType, red.id, tenantId = red.tenantId)))
        waitFor { map.accountState.value.favourites.orEmpty().isNotEmpty() }
        val favourite = map.accountState.value.favourites!!.single()
        assertEquals(red.id, favourite.serviceId)
        assertEquals(listOf(favourite.id), MapArea.favourites(user).keys.toList())

        // the star again: the removal waits for the question dialog (composed on the map screen) to be answered yes
        map.handleEvent(RemoveFavourite(BottomSheetFavouriteContentModel(favourite.id)))
        waitFor { map.alertDialogData.value.alertDialog != null }
        val question = map.alertDialogData.value.alertDialog!!
        assertEquals("favourites_popup_removeRequest_text_delete", question.textYes)
        idleUntil(10) { false }
        assertEquals(listOf(favourite.id), MapArea.favourites(user).keys.toList())
        question.onConfirm!!(null)
        waitFor { map.accountState.value.favourites?.isEmpty() == true }
        assertEquals(emptyList<String>(), MapArea.favourites(user).keys.toList())
    }
}
