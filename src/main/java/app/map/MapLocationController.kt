/*
 * Bridges a Mapbox MapView and MainActivity. It receives location fixes as a
 * LocationListenerProvider, moves the camera, highlights selected services and suggests nearby
 * on-street parking. A fix flows through onLocationUpdated into moveCameraTo and
 * suggestParkingIfNeeded, which launches selectSuggestedParking to emit SuggestServicesEvent, and
 * a throttled UserCoordinatesUpdatedEvent. All progress lives in the shared MapHelperState. The
 * first camera move is instant; later ones only record a target while a ValueAnimator started by
 * startCameraAnimation is running. mapView and activity must be set before use; reset clears them
 * and the state.
 */
package app.map

import android.Manifest
import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.telephony.TelephonyManager
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.favourite.BottomSheetType
import app.nav.util.distanceBetween
import app.ui.event.LocationEnabledEvent
import app.ui.event.ProgressEvent
import app.ui.event.SelectServiceEvent
import app.ui.event.SuggestServicesEvent
import app.ui.event.UserCoordinatesUpdatedEvent
import camera.CameraAnimationBlock
import com.mapbox.common.Cancelable
import com.mapbox.common.location.LocationError
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.plugin.gestures.gestures
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.coroutines.LambdaDispatcher
import locationcomponent.LocationListenerProvider
import locationcomponent.LocationPlugin
import locationcomponent.updateSettings
import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.data.local.model.Region
import lt.torvabex.data.local.model.Service
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.data.local.type.PublicVariableType
import lt.torvabex.presentation.activity.main.MainActivity
import regions.RegionMap
import symbols.SymbolSource
import kotlin.math.roundToInt

/**
 * Receives location callbacks once attachLocationComponent registers it with the location plugin's
 * listener holder.
 */
class MapLocationController : LocationListenerProvider {
  // ========== Mapbox Core ==========
  var mapView: MapView? = null
  var symbolSource: SymbolSource? = null
  var locationPlugin: LocationPlugin? = null
  var locationCancelable: Cancelable? = null
  var mapStyle: Job? = null

  // ========== Binding ==========
  var activity: MainActivity? = null

  // ========== State ===========
  var state: MapHelperState = MapHelperState()

  // ========== Symbol Groups ==========
  val suggestionSymbols = ArrayList<Any>()
  /**
   * These symbol lists are only emptied here, by clearSymbols, before the service layer is
   * reloaded.
   */
  val selectedSymbols = ArrayList<Any>()
  val otherSymbols = ArrayList<Any>()

  /**
   * applySymbolStyle needs no controller instance, so it can style a SymbolLayer from anywhere.
   */
  companion object {
    // ========== Service Styling ==========
    fun applySymbolStyle(
      service: Service?,
      style: SymbolLayer
    ) {
      // With no service, every symbol gets a fixed sort key of 1.0 and half-size icons. Otherwise
      // both properties become match expressions built from the service by ServiceExpressionBlock.
      if (service == null) {
        style.symbolSortKey(1.0)
        style.iconSize(0.5)
        return
      }

      val symbolSortKeyExpression = Expression.match(ServiceExpressionBlock(service, 2))

      style.symbolSortKey(symbolSortKeyExpression)

      val iconSizeExpression = Expression.match(ServiceExpressionBlock(service, 3))
      style.iconSize(iconSizeExpression)
    }
  }

  /**
   * Ignores a null point. The first call records the initial target and moves instantly, whatever
   * instant says. Later calls store the next target and move right away only when no animator
   * exists. While one runs, the target just waits in state.
   */
  fun moveCameraTo(
    point: Point?,
    zoom: Double? = null,
    instant: Boolean = true
  ) {
    point ?: return

    state.apply {
      // The first move is applied instantly
      if (animateInitialCameraPoint == null) {
        animateInitialCameraPoint = point
        animateInitialCameraZoom = zoom

        moveCamera(point, zoom, instant = true)
        return
      }

      animateNextCameraPoint = point
      // Example: after a move with zoom 15.2, moveCameraTo(p) keeps animateNextCameraZoom at 15.2,
      // though moveCamera itself receives null.
      animateNextCameraZoom = zoom ?: animateNextCameraZoom

      if (cameraAnimator == null) {
        moveCamera(point, zoom, instant)
        return
      }
    }
  }

  // ========== Mapbox ==========

  fun attachLocationComponent() {
    // Clears the stored fix so distance and suggestion logic wait for a fresh location.
    state.lastUserLocation = null

    // Any exception, such as the !! on a missing plugin, is swallowed, leaving locationPlugin
    // unset or partly configured.
    try {
      if (activity != null) {
        locationPlugin = mapView?.let {
          it.getPlugin<LocationPlugin>("MAPBOX_LOCATION_COMPONENT_PLUGIN_ID")!!
        }

        locationPlugin?.updateSettings(LambdaDispatcher(18))
        locationPlugin?.listenerHolder?.register(this)
      }
    } catch (_: Exception) {
      // ignore
    }
  }

  fun highlightService(service: Service?) {
    // The service is handed to StyleLoadedHandler once the style is available. selectService
    // passes null to clear the previous highlight before highlighting a new one.
    mapView?.mapboxMap?.getStyle(StyleLoadedHandler(this, service))
  }

  /**
   * Uses the saved country code, otherwise "lv", and looks it up in RegionMap.regions. An unknown
   * code leaves the camera where it is.
   */
  fun moveToCountryRegion() {
    val currentActivity = activity ?: return

    val region = (
      currentActivity.getState().settings?.countryCode
        ?: currentActivity.run {
          // The network country is read, but the default region is used
          (getSystemService(
            Context.TELEPHONY_SERVICE
          ) as TelephonyManager).networkCountryIso
          "lv"
        }
      ).run { RegionMap.regions[this] }
      .let { it as Region? } ?: return

    val point = Point.fromLngLat(region.longitude, region.latitude)
    val zoom = region.zoom

    state.animateNextCameraPoint = point
    state.animateNextCameraZoom = zoom

    // On the very first camera move this becomes the initial position and is applied instantly.
    moveCameraTo(point, zoom)
  }

  /**
   * Does nothing without an activity. Otherwise empties all three symbol lists, then rebuilds the
   * service layer through ServiceLayerLoader when the style is available.
   */
  fun clearSymbols() {
    val activity = activity ?: return

    suggestionSymbols.clear()
    selectedSymbols.clear()
    otherSymbols.clear()

    mapView?.mapboxMap?.getStyle(
      ServiceLayerLoader(this, activity)
    )
  }

  /**
   * Returns null without a stored fix or target. The 1000 factor treats distanceBetween's result
   * as kilometres. The result is rounded to the nearest 0.05: a distance of 1.237 with meters
   * false gives 24.74, rounded to 25, divided by 20 to give 1.25.
   */
  fun distanceToCoordinates(
    coordinates: Coordinates?,
    meters: Boolean
  ): Double? {
    val lastLocation = state.lastUserLocation

    if (lastLocation == null || coordinates == null) {
      return null
    }

    val filterPosition = Point.fromLngLat(coordinates.longitude, coordinates.latitude)
    val distance = lastLocation.distanceBetween(filterPosition)

    val multiplier = 2 * 10.0

    return (
      if (meters) {
        (distance * 1000)
      } else {
        (distance)
      } * multiplier
      ).roundToInt() / multiplier
  }

  /**
   * The next-fetch time is set before any other check. An aborted call still blocks further
   * attempts for one second: a call at 5000 ms sets 6000, and calls before 6000 return at once.
   */
  fun suggestParkingIfNeeded() {
    val currentTimeMillis = System.currentTimeMillis()

    state.timeNextSuggestionsFetch?.let {
      if (currentTimeMillis < it) {
        return
      }
    }

    state.timeNextSuggestionsFetch = currentTimeMillis + 1000 // Suggest once in a second

    // A null mapView makes this comparison false, so the check passes.
    if (mapView?.childCount == 0) {
      // Map view has no children
      return
    }

    if (state.lastUserLocation == null || state.services == null) {
      // No location or services loaded yet
      return
    }

    if (activity?.getState()?.hasClosedSuggestion == true) {
      // User has previously closed the suggestion
      return
    }

    if (activity?.getState()?.run {
      !allDataLoaded || hasActiveServices == true
    } == true) {
      // Data is not loaded yet or user already has active services
      return
    }

    // Suggest only without a bottom sheet, with a suggestion shown,
    // or with the last suggested on-street asset shown
    when {
      state.currentBottomSheetType == null -> {}
      state.currentBottomSheetType == BottomSheetType.SERVICE_SUGGESTION -> {}
      state.currentBottomSheetAssetType == AssetType.PARK_ON_STREET &&
        state.currentBottomSheetAssetId == state.lastSuggestedServiceId -> {}

      else -> return
    }

    val activity = activity ?: return

    val distance = activity.getPublicVariable(PublicVariableType.PARK_SUGGESTION_DISTANCE)
    val scope = activity.lifecycleScope

    // Runs on the main dispatcher within the activity's lifecycle, so it is dropped if that scope
    // is cancelled.
    scope.launch(Dispatchers.Main) {
      state.selectSuggestedParking(distance)
    }
  }

  /**
   * Suggests the on-street zones within [distance] metres of the user's last location, nearest
   * first, unless the same zones were suggested last time. Without a distance nothing is suggested.
   */
  fun MapHelperState.selectSuggestedParking(distance: Int?) {
    val location = lastUserLocation ?: return
    distance ?: return
    val nearby = services.orEmpty()
      .filter { it.serviceType == AssetType.PARK_ON_STREET }
      .map { service ->
        val points = service.points?.coordinates.orEmpty() + service.polygons.orEmpty().flatMap { it.coordinates.orEmpty().flatten() }
        // Each zone's distance is its nearest point or polygon vertex in metres. A zone with no
        // coordinates gets Double.MAX_VALUE and is filtered out. Example: with a limit of 100,
        // zones at 120 m and 80 m yield only the 80 m zone.
        service to (points.minOfOrNull { location.distanceBetween(it) * 1000 } ?: Double.MAX_VALUE)
      }
      .filter { it.second <= distance }
      .sortedBy { it.second }
      .map { it.first }
    val ids = nearby.map { it.id }
    // The identical id list in the same order is not re-sent. lastSuggestedServiceId becomes the
    // nearest zone, which suggestParkingIfNeeded later matches against the open bottom sheet.
    if (ids.isEmpty() || ids == lastSuggestedServiceIds) return
    lastSuggestedServiceIds = ids
    lastSuggestedServiceId = ids.first()
    activity?.sendEvent(SuggestServicesEvent(ArrayList(nearby)))
  }

  /**
   * Drops the view and activity references and starts from a fresh state. The symbol lists and
   * location plugin are left as they are.
   */
  fun reset() {
    mapView = null
    activity = null
    state = MapHelperState()
  }

  /**
   * Reselecting the same compositeId returns before any event or highlight. Otherwise the old
   * highlight is cleared first. The view model is notified when forwardSelection is set, and the
   * camera is pointed at the service when virtualCamera is set.
   */
  fun selectService(
    service: Service,
    forwardSelection: Boolean,
    virtualCamera: Boolean
  ) {
    state.selectedService?.apply {
      // Same service is already selected
      if (compositeId == service.compositeId) {
        return
      }

      highlightService(null)
    }

    state.selectedService = service

    // Forward service selection to the ViewModel
    if (forwardSelection) {
      activity?.getViewModel()?.handleEvent(
        SelectServiceEvent(service, true, false, false)
      )
    }

    // Slide the map camera to the service
    if (virtualCamera) {
      // Only the first point coordinate is used. A service with only polygons gets no camera move.
      val coordinates = service.points
        ?.coordinates
        ?.firstOrNull()
        ?.let { Coordinates(it.latitude(), it.longitude()) }

      if (coordinates != null && !coordinates.latitude.isNaN() && !coordinates.longitude.isNaN()) {
        activity?.sendEvent(LocationEnabledEvent(false))
        // Because the animator is started first, moveCameraTo only records the target, unless no
        // initial point exists yet. The camera is not moved directly here.
        startCameraAnimation()

        val point = coordinates.run {
          Point.fromLngLat(longitude, latitude)
        }

        moveCameraTo(point, instant = false)
      }
    }

    highlightService(service)
  }

  override fun onAccuracyRadiusUpdated(radius: DoubleArray) {
    // Do nothing
  }

  override fun onBearingUpdated(bearing: DoubleArray) {
    // Do nothing
  }

  override fun onLocationUpdated(location: Array<Point>) {
    // Only the first point of the array is used. An empty array makes first throw.
    val lastLocation = location.first()

    // Move the map camera if user is following it
    if (activity?.getState()?.isMapFollowingUser == true) {
      // suggestParkingIfNeeded runs before lastUserLocation is updated below, so its null check
      // sees the previous fix and returns on the very first one.
      moveCameraTo(lastLocation, 15.2)

      // Suggest parking lots only if user is following the map
      suggestParkingIfNeeded()
    }

    // Send location update event
    val currentTimeMillis = System.currentTimeMillis()
    // Limits coordinate events to one per second. An update at 10000 ms is sent and sets 11000, so
    // one at 10600 is skipped.
    if (currentTimeMillis >= state.nextPositionUpdateMillis) {
      activity?.let {
        val l = lastLocation.latitude()
        val lng = lastLocation.longitude()

        it.sendEvent(
          UserCoordinatesUpdatedEvent(
            Coordinates(
              latitude = l, longitude = lng
            )
          )
        )
      }

      state.nextPositionUpdateMillis = currentTimeMillis + 1000
    }

    // Update last user location
    state.lastUserLocation = lastLocation
    activity?.getState()?.lastUserLocation = lastLocation
  }

  override fun onLocationError(error: LocationError) {
    // Do nothing
  }

  fun enableLocation(
    force: Boolean
  ) {
    // Seeding the initial fields from the last camera means the next moveCameraTo counts as a
    // first, instant move only if no camera position was recorded.
    state.animateInitialCameraPoint = state.lastCameraPoint
    state.animateInitialCameraZoom = state.lastCameraZoom

    if (force) {
      activity?.sendEvent(ProgressEvent(false))

      state.lastSuggestedServiceId = null
    }

    // The animator starts whether or not location is then available.
    startCameraAnimation()

    // Whether GPS is enabled
    val gpsEnabled = activity?.let {
      it.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    } ?: false

    // Whether location permissions are granted
    val permissionGranted = try {
      val baseContext = activity?.baseContext!!

      ContextCompat.checkSelfPermission(
        baseContext,
        Manifest.permission.ACCESS_COARSE_LOCATION
      ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
        baseContext,
        Manifest.permission.ACCESS_FINE_LOCATION
      ) == PackageManager.PERMISSION_GRANTED
    } catch (_: Exception) {
      false
    }

    if (!gpsEnabled || !permissionGranted) {
      // Cannot get user location, move camera
      // to country region instead
      moveToCountryRegion()
      return
    }

    activity?.sendEvent(LocationEnabledEvent(true))

    // Does nothing until a fix has been stored, because moveCameraTo ignores a null point.
    moveCameraTo(state.lastUserLocation)
  }

  /**
   * Only one animator exists at a time. It runs 0 to 1 over 500 ms with ease-in-out, and both
   * listeners receive this controller.
   */
  fun startCameraAnimation() {
    state.apply {
      if (cameraAnimator != null) {
        return
      }

      cameraAnimator = ValueAnimator.ofFloat(0f, 1f)
      cameraAnimator?.apply {
        duration = 500

        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener(
          MapAnimationListener(0, this@MapLocationController)
        )
        addListener(
          AnimationEndListener(0, this@MapLocationController)
        )

        start()
      }
    }
  }

  /**
   * Returns without a map, map children or point. The camera always gets bearing 0, and the given
   * zoom, possibly null, is passed through. It is set instantly or handed to
   * cameraAnimationsPlugin wrapped in CameraAnimationBlock.
   */
  fun moveCamera(
    point: Point?,
    zoom: Double?,
    instant: Boolean
  ) {
    if (mapView?.childCount == 0) {
      // Map view has no children
      return
    }

    val mapboxMap = mapView?.mapboxMap ?: return
    point ?: return

    CameraOptions.Builder()
      .zoom(zoom)
      .bearing(0.0)
      .center(point)
      .build()
      .also {
        if (instant) {
          mapboxMap.setCamera(it)
        } else {
          mapboxMap.cameraAnimationsPlugin(
            CameraAnimationBlock(it, 0)
          )
        }
      }

    // Keep the gestures focal point on the target point
    mapView?.gestures?.apply {
      // The focal pixel is computed right after the camera call, from the camera as it then
      // stands.
      val coordinate = mapboxMap.pixelForCoordinate(point)

      focalPoint = coordinate
    }
  }
}
