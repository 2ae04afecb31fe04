/*
 * Composes the service summary as a column holding a header row and, below it, an info card. In
 * the header row, ServiceHeader and a number plate box get the same 0.5f modifier. The header
 * shows the service's type, name, city, price text, icon and color. The box shows NumberPlateBadge
 * with the service's plate or a translated placeholder, plus the active vehicle's icon from
 * settings. The card uses the theme's card color, and its body is ComposeSlotContent, which
 * receives colorValue, context, the service, prices and idState. The icon and the color both
 * depend on EnumMappings.assetTypeCases for the service type, where cases 1 and 2 override the
 * service's own values.
 */
package app.pridelio

import A0.w_2
import R.U_2
import R.X_2
import R.j_2
import R.u_2
import S0.i_2
import android.content.Context
import colors.ThemeColors
import theme.ThemeColorsLocal
import app.nav.util.AppUtils
import app.nav.util.ColorUtils
import app.nav.util.EnumMappings
import app.adapter.ResourceStyles
import compose.ComposableFunction
import app.util2.CommonUtils
import h0.G0_2
import h0.o_2
import lt.torvabex.data.local.model.PrideLioService
import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.local.model.TransactionPrices
import app.nav.util.EnumMappings as AssetTypeMapper
import store.AppStore
import t0.m_2
import theme.AppTheme
import vehicle.NumberPlateBadge
import t0.*
import A0.*
import n1.*
import R.*
import h0.*
import app.adapter.*

class PrideLioContent(
    @JvmField val colorValue: Long,
    @JvmField val service: PrideLioService?,
    @JvmField val context: Context,
    @JvmField val settings: Settings?,
    @JvmField val prices: TransactionPrices?,
    @JvmField val idState: G0_2<String>,
) : ComposableFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        val changed = (changed as Number).toInt()

        // Skips the content when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            // Outer column filling the available space
            val fillModifier = androidx.compose.foundation.layout.d_2.c
            val columnPolicy = u_2.a(j_2.b, t0.b_2.I, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = t0.a_2.c(composer, fillModifier)
            val nodeFactory = i_2.b
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = i_2.f
            h0.d_2.Z(composer, columnPolicy, setMeasurePolicy)
            val setLocals = i_2.e
            h0.d_2.Z(composer, columnLocals, setLocals)
            val setKeyHash = i_2.i
            // The key hash is rewritten on the first pass, or when the composer's current value
            // differs from columnKeyHash; the row and the box below repeat this with their own
            // hashes.
            if (composer.O || composer.K() != columnKeyHash) {
                A.a_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = i_2.c
            h0.d_2.Z(composer, columnModifier, setModifier)

            // Header row: service info on the left, number plate on the right
            val modifierCompanion = m_2.d
            val rowModifier = androidx.compose.foundation.layout.d_2.b(modifierCompanion, 1.0f)
            val rowPolicy = U_2.a(j_2.d, t0.b_2.F, composer, 6)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = t0.a_2.c(composer, rowModifier)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            h0.d_2.Z(composer, rowPolicy, setMeasurePolicy)
            h0.d_2.Z(composer, rowLocals, setLocals)
            if (composer.O || composer.K() != rowKeyHash) {
                A.a_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            h0.d_2.Z(composer, rowMaterialized, setModifier)

            val rowScope = layout.RowScopeImpl.INSTANCE
            // The plate box is built from the same rowScope.b(modifierCompanion, 0.5f, true) call,
            // so change both together to keep the two sides matched.
            val headerModifier = rowScope.b(modifierCompanion, 0.5f, true)
            val zeroDp = 0f
            val currentService = service
            val type = currentService?.serviceType
            val name = currentService?.name
            val city = currentService?.city
            val priceText = currentService?.priceText
            // iconId is null when there is no service or no service type. assetTypeCases is
            // indexed by the type's ordinal, so it needs an entry for every type. Cases 1 and 2
            // ignore serviceType.iconId and pick one of two drawable ids by theme:
            // LightGreenDarkGray takes the first, any other theme the second.
            val iconId: Int?
            if (currentService != null) {
                val serviceType = currentService.serviceType
                if (serviceType != null) {
                    iconId = when (EnumMappings.assetTypeCases[serviceType.ordinal]) {
                        1, 2 -> {
                            AppStore.instance
                            if (CommonUtils.getDefaultInstance().theme() == AppTheme.LightGreenDarkGray) 2131231238 else 2131231239
                        }
                        else -> serviceType.iconId
                    }
                } else {
                    iconId = null
                }
            } else {
                iconId = null
            }

            // mapped is -1 when there is no service type. For cases 1 and 2 the service's color is
            // replaced by defaultAssetColor, and the !! cannot throw there because a null type
            // gives -1. Otherwise the service's color is kept, and only a null one takes the
            // default. For example, color "#FF0000" stays with case 3 but is replaced with case 1,
            // and a null color with a null type ends as "#000000". With no service at all, color
            // stays null.
            var color: String?
            if (currentService != null) {
                color = currentService.color
                val serviceType = currentService.serviceType
                val mapped = if (serviceType == null) -1
                else AssetTypeMapper.assetTypeCases[serviceType.ordinal]
                if (mapped != 1 && mapped != 2) {
                    if (color == null) {
                        color = if (serviceType != null) ColorUtils.run { serviceType.defaultAssetColor() } else null
                    }
                } else {
                    color = ColorUtils.run { serviceType!!.defaultAssetColor() }
                }
                if (color == null) {
                    color = "#000000"
                }
            } else {
                color = null
            }
            ResourceStyles.ServiceHeader(
                headerModifier,
                type,
                name,
                city,
                priceText,
                iconId,
                color,
                null,
                n1.e_2(zeroDp),
                null,
                false,
                false,
                composer,
                805306368,
                0,
                15680
            )

            val plateBoxModifier = androidx.compose.foundation.layout.a_2.j(
                rowScope.b(modifierCompanion, 0.5f, true), 6f, 15f, 0.0f, 0.0f, 12
            )
            val boxPolicy = R.p_2.e(t0.b_2.d, false)
            val boxKeyHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = t0.a_2.c(composer, plateBoxModifier)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            h0.d_2.Z(composer, boxPolicy, setMeasurePolicy)
            h0.d_2.Z(composer, boxLocals, setLocals)
            if (composer.O || composer.K() != boxKeyHash) {
                A.a_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            h0.d_2.Z(composer, boxMaterialized, setModifier)

            val badgeModifier = androidx.compose.foundation.layout.b_2.a.a(modifierCompanion, t0.b_2.x)
            var numberPlate = currentService?.numberPlate
            // numberPlate comes from the service, or from the translated placeholder when the
            // service or its plate is null. The translate call sits inside its own V(1561216476)
            // and p(false) bracket because it runs only on that branch.
            composer.V(1561216476)
            if (numberPlate == null) {
                numberPlate = AppUtils.translate("map_button_vehicleNumberPlaceholder", context, composer, 2)
            }
            composer.p(false)
            // vehicleIcon is null when settings, the active vehicle or its type is null, and it is
            // passed on to the badge as null.
            val vehicleIcon = settings?.activeVehicle?.vehicleType?.iconId
            // plateColor.value here, and cardColor.value below, must be w_2 instances or the casts
            // throw; the .a field is what the badge and the card receive.
            val colorsLocal = ThemeColorsLocal.local
            NumberPlateBadge.Badge(
                badgeModifier,
                numberPlate,
                false,
                vehicleIcon,
                0L,
                ((composer.k(colorsLocal) as ThemeColors).plateColor.value as w_2).a,
                null,
                composer,
                0,
                84
            )
            // These two p(true) calls end the box and then the header row, so the card below is
            // placed in the column, under the row.
            composer.p(true)
            composer.p(true)

            // Details card below the header
            val cardModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, 0.0f, 19f, 1)
            // The card color is unwrapped from the theme and wrapped again in w_2, while
            // contentColor passes colorValue as a raw Long.
            val cardColor = ((composer.k(colorsLocal) as ThemeColors).cardColor.value as w_2).a
            val cardColorValue = w_2(cardColor)
            val contentColor = colorValue
            ResourceStyles.InfoCard(
                cardModifier,
                false,
                false,
                null,
                contentColor,
                cardColorValue,
                null,
                null,
                p0.b_2.c(
                    -396413440,
                    ComposeSlotContent(contentColor, context, currentService, prices, idState),
                    composer
                ),
                composer,
                100663686,
                202
            )
            // Closes the outer column that was opened before the header row.
            composer.p(true)
        }
        return Unit
    }
}
