/*
 * Fills a LocationComponentSettingsBuilder from a styled TypedArray, and can be passed anywhere a
 * function on the builder is expected. Each attribute has a fallback that matches the builder's
 * defaults.
 */
package location.settings

import android.content.res.TypedArray
import android.graphics.Color
import plugin.RenderMode

class LocationComponentSettingsConfigurer(
  private val attributes: TypedArray,
  private val defaultPuckSize: Float,
  private val defaultPuckEnabled: Boolean
) : (LocationComponentSettingsBuilder) -> Unit {

  override fun invoke(builder: LocationComponentSettingsBuilder) {
    // Numbers are indices into the styled attribute array.
    builder.apply {
      enabled = attributes.getBoolean(51, false)
      pulsingEnabled = attributes.getBoolean(93, false)
      puckColor = attributes.getColor(
        92,
        Color.parseColor("#4A90E2")
      )
      // getDimension is given defaultPuckSize * 10 as its fallback, so a defaultPuckSize of 2f
      // gives 20f when the attribute is missing.
      puckSize = attributes.getDimension(94, defaultPuckSize * 10f)
      puckShadowEnabled = attributes.getBoolean(95, false)
      accuracyRingColor = attributes.getColor(
        50,
        Color.parseColor("#4d89cff0")
      )
      accuracyRingBorderColor = attributes.getColor(
        49,
        Color.parseColor("#4d89cff0")
      )
      puckIcon = attributes.getString(52)
      puckBearingIcon = attributes.getString(53)
      // Taken from the constructor argument, not from the attributes.
      useDefaultIcon = defaultPuckEnabled
      // The stored int is used as an ordinal: 0 picks the first RenderMode, and a value outside
      // the array throws ArrayIndexOutOfBoundsException.
      renderMode = RenderMode.values().get(attributes.getInt(90, 0))
      puckModel = attributes.getString(96)
    }
  }
}
