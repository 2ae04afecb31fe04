// Stand-in for Mapbox's StyleTransition (not served by any registry): the duration and delay, in
// milliseconds, of a style property's transition, made through its Builder.
package com.mapbox.maps.extension.style.types

class StyleTransition(builder: Builder) {
    val duration: Long? = builder.durationMs
    val delay: Long? = builder.delayMs

    class Builder {
        internal var durationMs: Long? = null
        internal var delayMs: Long? = null

        fun duration(duration: Long): Builder = apply { durationMs = duration }

        fun delay(delay: Long): Builder = apply { delayMs = delay }

        fun build(): StyleTransition = StyleTransition(this)
    }
}
