// Maps the obfuscated name J7.a_2 onto the stand-in for Mapbox's LayerProperty (stubs/): an enumerated layer
// property value. A Java interface, so that J7.c_2 can implement it.
package J7;

public interface a_2 extends com.mapbox.maps.extension.style.layers.properties.generated.LayerProperty {
}
