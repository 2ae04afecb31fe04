// Stand-in for Mapbox Maps' AnimationThreadController (not served by any registry): camera animations run on
// the main thread, so work posted for it runs there.
package com.mapbox.maps.threading

import android.os.Handler
import android.os.Looper

class AnimationThreadController private constructor() {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun postOnMainThread(function: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) function() else mainHandler.post(function)
    }

    companion object {
        @JvmField
        val INSTANCE = AnimationThreadController()
    }
}
