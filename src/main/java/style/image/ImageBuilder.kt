package style.image

import I8.H_2
import android.graphics.Bitmap
import com.mapbox.maps.Image
import com.mapbox.maps.toMapboxImage

/**
 * Pairs a style image id with the image converted from the given bitmap.
 */
public class ImageBuilder(
  public val imageId: String,
  bitmap: Bitmap,
) {

  public lateinit var internalImage: Image

  init {
    internalImage = bitmap.toMapboxImage()
  }

  /**
   *  Holds the left and right bounds for container stretching.
   */
  public val stretchX: H_2 = H_2.d

  /**
   * Holds the top and bottom bounds for container stretching.
   */
  public val stretchY: H_2 = stretchX

}
