package com.google.firebase.messaging

import android.graphics.Paint

/** R8-merged static holder; p is Paint.setFontVariationSettings (API 26). */
object e_2 {
    @JvmStatic
    fun p(paint: Paint, settings: String): Boolean = paint.setFontVariationSettings(settings)
}
