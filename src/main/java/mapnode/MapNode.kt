// Maps the library name mapnode.MapNode onto the stand-in for the style node (its styleManager) (stubs/).
package mapnode

typealias MapNode = com.mapbox.maps.extension.compose.MapStyleNode
