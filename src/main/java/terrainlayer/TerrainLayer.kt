// Maps the library name terrainlayer.TerrainLayer onto the stand-in for the terrain state (its terrain applier) (stubs/).
package terrainlayer

typealias TerrainLayer = com.mapbox.maps.extension.compose.TerrainState
