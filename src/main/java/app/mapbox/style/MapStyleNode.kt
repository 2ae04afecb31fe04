// Maps the library name app.mapbox.style.MapStyleNode onto the stand-in for the style node that StyleConfigNode attaches to (stubs/).
package app.mapbox.style

typealias MapStyleNode = com.mapbox.maps.extension.compose.MapStyleNode
