// Maps the library name locationcomponent.LocationPlugin onto the stand-in for the location component plugin (stubs/).
package locationcomponent

typealias LocationPlugin = com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin

/** LocationComponentPlugin.updateSettings with the app's settings lambda (app.coroutines.LambdaDispatcher). */
fun LocationPlugin.updateSettings(block: (Any?) -> Any?) = updateSettings { block(this) }
