package transition

import com.mapbox.maps.extension.style.types.StyleTransition

/** Mapbox's StyleTransition (a stand-in, stubs/). */
typealias TransitionSpec = StyleTransition

/** The transition that [builder] builds. */
fun TransitionSpec(builder: StyleTransition.Builder): StyleTransition = builder.build()
