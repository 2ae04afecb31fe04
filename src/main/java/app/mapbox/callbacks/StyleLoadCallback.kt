// Maps the library name app.mapbox.callbacks.StyleLoadCallback onto the block a loaded style is handed to.
package app.mapbox.callbacks

typealias StyleLoadCallback = (com.mapbox.maps.Style) -> Unit
