/*
 * Packs many small single-argument functions into one class, with variant choosing the branch. The
 * branches cover service filters (parking types, known distance, a usable centre point),
 * ContextWrapper unwrapping, and builder setup for map layers and the location puck. Other
 * branches cover navigation-entry lookups and clearing the citizencard table. Each branch casts
 * its argument to one expected type and throws on any other.
 */
package app.coroutines

import android.content.Context
import android.content.ContextWrapper
import app.mapsheet.MapSheetSettings
import app.text.ComposeHelpers
import app.util2.CommonUtils
import com.mapbox.maps.ImageHolder
import E7.*
import G7.*
import K.*
import kotlin.NoWhenBranchMatchedException
import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.ServiceGrouped
import lt.torvabex.data.local.type.AssetType
import D2.*
import e8.*
import Z2.*

class LambdaDispatcher(@JvmField val variant: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            // Variants 0 and 2 pass only on-street or off-street parking services.
            0 -> {
                val service = p1 as ServiceGrouped
                service.serviceType == AssetType.PARK_OFF_STREET ||
                    service.serviceType == AssetType.PARK_ON_STREET
            }
            // Variants 1 and 4 keep only services whose distance is known.
            1 -> (p1 as MinimalService).distance != null
            2 -> {
                val service = p1 as ServiceGrouped
                service.serviceType == AssetType.PARK_OFF_STREET ||
                    service.serviceType == AssetType.PARK_ON_STREET
            }
            3 -> {
                val service = p1 as ServiceGrouped
                // Takes the first coordinate of the first point and otherwise falls back to the
                // first polygon's coordinates, so a service with no points, or points without
                // coordinates, still passes when it has a polygon.
                val center = service.points?.firstOrNull()?.coordinates?.firstOrNull()?.let {
                    Coordinates(it.latitude(), it.longitude())
                } ?: service.polygons?.firstOrNull()?.coordinates
                center != null
            }
            4 -> (p1 as MinimalService).distance != null
            5 -> {
                p1 as String
                Unit
            }
            6 -> {
                val ctx = p1 as Context
                // Unwraps one level only; a Context that is not a ContextWrapper maps to null.
                if (ctx is ContextWrapper) ctx.baseContext else null
            }
            7 -> {
                val ctx = p1 as Context
                if (ctx is ContextWrapper) ctx.baseContext else null
            }
            8 -> {
                val builder = p1 as D2.c_2
                builder.a = 0
                builder.b = 0
                Unit
            }
            9 -> {
                val builder = p1 as D2.P_2
                builder.a = true
                Unit
            }
            10 -> {
                p1 as w2.c_2
                D2.p_2()
            }
            11 -> (p1 as D2.w_2).i
            12 -> {
                val entry = p1 as D2.w_2
                // Only D2.y_2 entries give a result; every other entry maps to null.
                if (entry is D2.y_2) {
                    val nodes = entry.x
                    nodes.d(nodes.a)
                } else {
                    null
                }
            }
            13 -> {
                p1 as D2.P_2
                Unit
            }
            14 -> {
                p1 as D2.P_2
                Unit
            }
            15 -> {
                val b = p1 as D2.F_2
                b.b = true
                Unit
            }
            16 -> {
                val builder = p1 as E7.a_2
                // Variants 16 and 17 set the same composite-id property key.
                builder.d("layer_property_composite_id")
                Unit
            }
            17 -> {
                val builder = p1 as E7.a_2
                builder.d("layer_property_composite_id")
                Unit
            }
            18 -> {
                val b = p1 as e8.b_2
                b.b = true
                b.c = true
                b.e = 25f
                // The country value is read twice, once for the colour and once for the icon, and
                // the default scheme is used when it is unset. Ordinal 4 reuses the colour of
                // ordinal 0 and the icon of ordinal 2, and any ordinal above 4 throws.
                val colorCountry = CommonUtils.getDefaultInstance().country.value
                    ?: MapSheetSettings.defaultColorScheme()
                val puckColor = when (colorCountry.ordinal) {
                    0 -> 2131100447
                    1 -> 2131100448
                    2 -> 2131100449
                    3 -> 2131100450
                    4 -> 2131100447
                    else -> throw NoWhenBranchMatchedException()
                }
                b.d = puckColor
                val iconCountry = CommonUtils.getDefaultInstance().country.value
                    ?: MapSheetSettings.defaultColorScheme()
                val puckIcon = when (iconCountry.ordinal) {
                    0 -> 2131231241
                    1 -> 2131231243
                    2 -> 2131231244
                    3 -> 2131231242
                    4 -> 2131231244
                    else -> throw NoWhenBranchMatchedException()
                }
                b.a = O7.c_2(ImageHolder.from(puckIcon), null, ImageHolder.from(2131231245), 18)
                Unit
            }
            19 -> {
                val builder: G7.c_2 = p1 as H7.c_2
                // The fill colour is read per feature from the layer_property_color property and
                // drawn at 0.3 opacity.
                val fillColor = ComposeHelpers.buildGetExpression("layer_property_color")
                builder.g(I7.a_2("fill-color", fillColor))
                builder.g(I7.a_2("fill-opacity", 0.3))
                Unit
            }
            20 -> {
                val builder: G7.c_2 = p1 as H7.d_2
                // Each symbol's icon comes from the feature's layer_property_image_id property,
                // and icons may overlap one another.
                val iconImage = ComposeHelpers.buildGetExpression("layer_property_image_id")
                builder.g(I7.a_2("icon-image", iconImage))
                builder.g(I7.a_2("symbol-z-order", J7.c_2.a))
                builder.g(I7.a_2("icon-allow-overlap", true))
                Unit
            }
            21 -> E2.a_2(androidx.lifecycle.U_2.c(p1 as w2.c_2))
            22 -> {
                p1 as K.p_2
                // Variants 22 and 24 build the same L.d_2.q argument and differ only in calling
                // K.O_2.b versus K.O_2.c.
                K.O_2.b(L.d_2.q(700, 0, null, 6), 2)
            }
            23 -> {
                val holder = ((p1 as K.p_2).c() as D2.j_2).e as E2.h_2
                for (destination in CommonUtils.hierarchy(holder)) {
                }
                null
            }
            24 -> {
                p1 as K.p_2
                K.O_2.c(L.d_2.q(700, 0, null, 6), 2)
            }
            25 -> (p1 as D2.j_2).x
            26 -> {
                val connection = p1 as Z2.a_2
                // Every row of citizencard is deleted, and the statement is closed in finally even
                // when execution throws.
                val stmt = connection.m0("DELETE FROM citizencard")
                try {
                    stmt.e0()
                } finally {
                    stmt.close()
                }
                Unit
            }
            27 -> G2.b_2(androidx.lifecycle.U_2.c(p1 as w2.c_2))
            else -> {
                val entry = p1 as D2.w_2
                // Parent graph when this destination is its start destination
                val parent = entry.i
                // The result is null both when the entry has no parent and when the parent's start
                // id differs from the entry's id.
                if (parent != null && parent.x.a == entry.e.d) parent else null
            }
        }
    }
}
