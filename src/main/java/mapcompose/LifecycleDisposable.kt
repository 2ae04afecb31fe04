// Maps the library name mapcompose.LifecycleDisposable onto the stand-in for the MapView lifecycle disposable (stubs/).
package mapcompose

typealias LifecycleDisposable = com.mapbox.maps.extension.compose.LifecycleDisposable
