package builders

import com.mapbox.maps.extension.style.types.StyleTransition

/** Mapbox's StyleTransition.Builder (a stand-in, stubs/). */
typealias TransitionBuilder = StyleTransition.Builder

/** A new builder; [defaults] is the compiled default mask of its constructor. */
@Suppress("UNUSED_PARAMETER")
fun TransitionBuilder(defaults: Int): StyleTransition.Builder = StyleTransition.Builder()

/** The delay in milliseconds: set through delay(ms), read from what the builder builds. */
var StyleTransition.Builder.delay: Long
    get() = build().delay ?: 0L
    set(value) {
        delay(value)
    }

/** The duration in milliseconds: set through duration(ms), read from what the builder builds. */
var StyleTransition.Builder.duration: Long
    get() = build().duration ?: 0L
    set(value) {
        duration(value)
    }
