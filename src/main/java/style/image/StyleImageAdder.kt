/*
 * Registers one ImageBuilder's bitmap with a Mapbox style. addToStyle passes the builder's id,
 * image and stretch bounds, with the style's pixel ratio, to addStyleImage. processResult then
 * throws MapboxStyleException for a null result or for an error value.
 */
package style.image

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.maps.MapboxStyleException
import com.mapbox.maps.MapboxStyleManager

public class StyleImageAdder(public val builder: ImageBuilder) {

  public fun addToStyle(delegate: MapboxStyleManager) {
    val result = delegate.addStyleImage(
      builder.imageId,
      delegate.pixelRatio,
      builder.internalImage,
      false,
      builder.stretchX,
      builder.stretchY,
      null
    )

    processResult(result)
  }

  private fun processResult(value: Expected<String, None>?) {
    if (value == null) {
      throw MapboxStyleException("Plugin is not added to Style yet.")
    }

    val fail = value.error

    if (fail != null) {
      throw MapboxStyleException(fail)
    }
  }
}
