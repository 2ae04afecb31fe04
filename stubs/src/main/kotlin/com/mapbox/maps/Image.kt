// Stand-in for Mapbox Maps' style images (not served by any registry): Image holds a bitmap's RGBA bytes,
// ImageHolder names an image by drawable id.
package com.mapbox.maps

import android.graphics.Bitmap
import java.nio.ByteBuffer

class Image(val width: Int, val height: Int, val data: ByteArray)

fun Bitmap.toMapboxImage(): Image {
    val buffer = ByteBuffer.allocate(byteCount)
    copyPixelsToBuffer(buffer)
    return Image(width, height, buffer.array())
}

class ImageHolder private constructor(val drawableId: Int?) {
    companion object {
        @JvmStatic
        fun from(drawableId: Int): ImageHolder = ImageHolder(drawableId)
    }
}
