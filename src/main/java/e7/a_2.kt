// Maps the obfuscated name e7.a_2 onto the stand-in for the attribution plugin: a is its delegate, whose b
// parses the attributions and a builds the feedback address.
package e7

import android.content.Context
import com.mapbox.maps.plugin.attribution.Attribution
import com.mapbox.maps.plugin.attribution.AttributionParserConfig
import com.mapbox.maps.plugin.attribution.AttributionPlugin
import com.mapbox.maps.plugin.attribution.MapAttributionDelegate

typealias a_2 = AttributionPlugin

fun AttributionPlugin.a(): MapAttributionDelegate = getMapAttributionDelegate()

fun MapAttributionDelegate.b(context: Context, config: AttributionParserConfig): List<Attribution> =
    parseAttributions(context, config)

fun MapAttributionDelegate.a(context: Context): String = buildMapBoxFeedbackUrl(context)
