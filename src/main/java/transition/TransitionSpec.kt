package transition

/** Mapbox's StyleTransition (a stand-in, stubs/): `TransitionSpec(builder)` is what the builder builds. */
typealias TransitionSpec = com.mapbox.maps.extension.style.types.StyleTransition
