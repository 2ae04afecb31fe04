// Maps the library name P7.s_2 onto the stand-in for camera animation options (stubs/).
package P7

typealias s_2 = com.mapbox.maps.plugin.animation.MapAnimationOptions
