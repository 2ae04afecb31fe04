// Maps the library name style.RoundedRectStyle onto the stand-in for the logo ornament settings (stubs/).
package style

typealias RoundedRectStyle = com.mapbox.maps.plugin.logo.LogoSettings
