/*
 * Holds the mutable map-screen state that MapLocationController reads and writes: the user's last
 * fix, loaded and selected services, the bottom-sheet context that gates parking suggestions, and
 * the camera targets and animator. One instance is shared through the controller's state property
 * and is swapped for a fresh one on reset. Equality, hashing and toString cover every field, so
 * two states compare equal only when all of them match.
 */
package app.map

import android.animation.ValueAnimator
import app.favourite.BottomSheetType
import com.mapbox.geojson.Point
import lt.torvabex.data.local.model.Service
import lt.torvabex.data.local.type.AssetType

/**
 * Plain mutable holder with no constructor parameters; every field starts null, false or 0 and
 * changes only through assignment by callers.
 */
class MapHelperState {
  // ========== User Location State ==========
  var lastUserLocation: Point? = null

  // ========== Service State ==========
  var initialized = false

  /**
   * A null list means services are not loaded yet, and parking suggestion stops early. An empty
   * list lets it run but yields no suggestion.
   */
  var services: List<Service>? = null
  /**
   * Compared by compositeId in selectService, so choosing a service with the same compositeId
   * again is a no-op.
   */
  var selectedService: Service? = null

  var timeAllowedCameraTracking = 0L

  // ========== Bottom Sheet State ==========
  var timeNextSuggestionsFetch: Long? = null

  /**
   * These three fields together decide whether a parking suggestion may be shown: allowed with no
   * sheet, the suggestion sheet, or the on-street asset whose id equals lastSuggestedServiceId.
   */
  var currentBottomSheetType: BottomSheetType? = null
  var currentBottomSheetAssetType: AssetType? = null
  var currentBottomSheetAssetId: Int? = null

  // ========== Service Suggestion State ==========
  var lastSuggestedServiceId: Int? = null

  /**
   * Part of equals, hashCode and toString below.
   */
  var lastSuggestedServiceIds: List<*>? = null

  // ========== Mapbox State ==========
  var lastCameraZoom: Double? = null
  /**
   * enableLocation copies this and lastCameraZoom into the initial-camera fields. A null value
   * there makes the next moveCameraTo count as a first move and run instantly.
   */
  var lastCameraPoint: Point? = null

  /**
   * Non-null while a camera animation exists. startCameraAnimation refuses to start another, and
   * moveCameraTo only records its target instead of moving.
   */
  var cameraAnimator: ValueAnimator? = null

  /**
   * Null until the first camera move. moveCameraTo uses null to mean "first move, apply
   * instantly".
   */
  var animateInitialCameraPoint: Point? = null
  var animateInitialCameraZoom: Double? = null

  /**
   * Pending camera target. A later moveCameraTo with a null zoom keeps the previous
   * animateNextCameraZoom here.
   */
  var animateNextCameraPoint: Point? = null
  var animateNextCameraZoom: Double? = null

  /**
   * Earliest time in epoch milliseconds for the next coordinates event. The starting 0 lets the
   * first fix be sent at once.
   */
  var nextPositionUpdateMillis: Long = 0

  /**
   * Compares every field with ==, in the same order as hashCode. A field added to the class must
   * be added to equals, hashCode and toString together, or equal states could hash differently.
   */
  override fun equals(other: Any?): Boolean = when {
    this === other -> true

    other is MapHelperState ->
      lastUserLocation == other.lastUserLocation &&
        initialized == other.initialized && services == other.services &&
        selectedService == other.selectedService &&
        timeAllowedCameraTracking == other.timeAllowedCameraTracking &&
        timeNextSuggestionsFetch == other.timeNextSuggestionsFetch &&

        currentBottomSheetType == other.currentBottomSheetType &&
        currentBottomSheetAssetType == other.currentBottomSheetAssetType &&
        currentBottomSheetAssetId == other.currentBottomSheetAssetId &&

        lastSuggestedServiceId == other.lastSuggestedServiceId &&
        lastSuggestedServiceIds == other.lastSuggestedServiceIds &&

        lastCameraZoom == other.lastCameraZoom &&
        lastCameraPoint == other.lastCameraPoint && cameraAnimator == other.cameraAnimator &&

        animateInitialCameraPoint == other.animateInitialCameraPoint &&
        animateInitialCameraZoom == other.animateInitialCameraZoom &&

        animateNextCameraPoint == other.animateNextCameraPoint &&
        animateNextCameraZoom == other.animateNextCameraZoom &&

        nextPositionUpdateMillis == other.nextPositionUpdateMillis

    else -> false
  }

  /**
   * Standard 31-multiplier fold over all fields in declaration order, with null counted as 0.
   * Example: two fresh states both hash the same because every term is 0, false or 0L.
   */
  override fun hashCode(): Int {
    var result = lastUserLocation?.hashCode() ?: 0
    result = result * 31 + initialized.hashCode()
    result = result * 31 + (services?.hashCode() ?: 0)
    result = result * 31 + (selectedService?.hashCode() ?: 0)
    result = result * 31 + timeAllowedCameraTracking.hashCode()
    result = result * 31 + (timeNextSuggestionsFetch?.hashCode() ?: 0)

    result = result * 31 + (currentBottomSheetType?.hashCode() ?: 0)
    result = result * 31 + (currentBottomSheetAssetType?.hashCode() ?: 0)
    result = result * 31 + (currentBottomSheetAssetId?.hashCode() ?: 0)

    result = result * 31 + (lastSuggestedServiceId?.hashCode() ?: 0)
    result = result * 31 + (lastSuggestedServiceIds?.hashCode() ?: 0)

    result = result * 31 + (lastCameraZoom?.hashCode() ?: 0)
    result = result * 31 + (lastCameraPoint?.hashCode() ?: 0)
    result = result * 31 + (cameraAnimator?.hashCode() ?: 0)

    result = result * 31 + (animateInitialCameraPoint?.hashCode() ?: 0)
    result = result * 31 + (animateInitialCameraZoom?.hashCode() ?: 0)

    result = result * 31 + (animateNextCameraPoint?.hashCode() ?: 0)
    result = result * 31 + (animateNextCameraZoom?.hashCode() ?: 0)

    result = result * 31 + nextPositionUpdateMillis.hashCode()
    return result
  }

  /**
   * Lists every field by name for logging. The blank lines inside the concatenation only group the
   * sections.
   */
  override fun toString(): String =
    "MapHelperState" +
      "(lastUserLocation=$lastUserLocation, initialized=$initialized, " +
      "services=$services, selectedService=$selectedService, " +
      "timeAllowedCameraTracking=$timeAllowedCameraTracking, " +
      "timeNextSuggestionsFetch=$timeNextSuggestionsFetch, " +

      "currentBottomSheetType=$currentBottomSheetType, " +
      "currentBottomSheetAssetType=$currentBottomSheetAssetType, " +
      "currentBottomSheetAssetId=$currentBottomSheetAssetId, " +


      "lastSuggestedServiceId=$lastSuggestedServiceId, " +
      "lastSuggestedServiceIds=$lastSuggestedServiceIds, " +


      "lastCameraZoom=$lastCameraZoom, lastCameraPoint=$lastCameraPoint, " +
      "cameraAnimator=$cameraAnimator, " +

      "animateInitialCameraPoint=$animateInitialCameraPoint, " +
      "animateInitialCameraZoom=$animateInitialCameraZoom, " +

      "animateNextCameraPoint=$animateNextCameraPoint, " +
      "animateNextCameraZoom=$animateNextCameraZoom, " +

      "nextPositionUpdateMillis=$nextPositionUpdateMillis)"
}
