// Maps the obfuscated name I7.a_2 onto the stand-in for a layer property value (name and value).
package I7

typealias a_2<T> = com.mapbox.maps.extension.style.layers.PropertyValue<T>
