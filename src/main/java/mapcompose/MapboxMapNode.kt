// Maps the library name mapcompose.MapboxMapNode onto the stand-in for a Compose map node (stubs/).
package mapcompose

typealias MapboxMapNode = com.mapbox.maps.extension.compose.MapboxMapNode
