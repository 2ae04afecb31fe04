// Maps the obfuscated name K3.j_2 onto Mapbox's AttributionParserConfig, built with every option at
// its default (mask 63: all of them defaulted).
package K3

import com.mapbox.maps.plugin.attribution.AttributionParserConfig

@Suppress("UNUSED_PARAMETER")
fun j_2(defaults: Int, marker: Boolean) = AttributionParserConfig()
