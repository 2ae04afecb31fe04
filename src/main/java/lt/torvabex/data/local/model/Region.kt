/*
 * Holds latitude, longitude and zoom as doubles, with value equality from the data class.
 */
package lt.torvabex.data.local.model

data class Region(val latitude: Double, val longitude: Double, val zoom: Double)
