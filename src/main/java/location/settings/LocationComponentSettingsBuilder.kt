/*
 * Mutable holder of location puck settings, each starting from a fixed default.
 * LocationComponentSettingsConfigurer overwrites the fields from styled attributes, and build then
 * copies every field together with locationPuck into an IndexedFunctionResult.
 */
package location.settings

import android.graphics.Color
import plugin.LocationPuck
import plugin.RenderMode

class LocationComponentSettingsBuilder(var locationPuck: LocationPuck) {

  var enabled: Boolean = false
  var pulsingEnabled: Boolean = false
  /**
   * Same fallback colour the configurer passes to getColor when the attribute is absent.
   */
  var puckColor: Int = Color.parseColor("#4A90E2")
  var puckSize: Float = 10f
  var puckShadowEnabled: Boolean = false
  var accuracyRingColor: Int = Color.parseColor("#4d89cff0")
  var accuracyRingBorderColor: Int = Color.parseColor("#4d89cff0")
  var puckIcon: String? = null
  var puckBearingIcon: String? = null
  var useDefaultIcon: Boolean = false
  var renderMode: RenderMode = RenderMode.HEADING
  var puckModel: String? = null

  /**
   * Field values are read at call time, so changes made after build do not reach the returned
   * result.
   */
  fun build(): IndexedFunctionResult = IndexedFunctionResult(
    enabled = enabled,
    pulsingEnabled = pulsingEnabled,
    puckColor = puckColor,
    puckSize = puckSize,
    puckShadowEnabled = puckShadowEnabled,
    accuracyRingColor = accuracyRingColor,
    accuracyRingBorderColor = accuracyRingBorderColor,
    puckIcon = puckIcon,
    puckBearingIcon = puckBearingIcon,
    useDefaultIcon = useDefaultIcon,
    renderMode = renderMode,
    puckModel = puckModel,
    locationPuck = locationPuck
  )
}
