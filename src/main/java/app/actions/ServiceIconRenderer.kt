package app.actions

import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import colors.AppColors
import colors.ColorLocals
import com.google.android.gms.internal.measurement.A1_2
import components.ModifierExtensions
import graphics.BlendColorFilter
import graphics.BlendColorFilters
import graphics.Color
import graphics.Graphics
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import lt.torvabex.data.local.model.MinimalService
import node.NodeUpdaters
import runtime.ComposeFunctions
import runtime.Composer
import servicestyle.ServiceColors
import support.CompositeKeys
import theme.AppShapes
import theme.ThemeLocals
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier
import ui.ModifierMaterializer
import views.Labels
import widgets.Images
import graphics.*

object ServiceIconRenderer {
    @JvmField
    val defaultSize = 100f

    @JvmStatic
    fun drawServiceIcon(modifier: Modifier?, service: MinimalService?, composer: Composer, changed: Int) {
        composer.startRestartGroup(1198070437)
        val result: Modifier?
        if (((changed or 6 or (if (composer.changed(service)) 32 else 16)) and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            // On a skip the caller's modifier is kept for the restart; a full run stores base
            // instead.
            result = modifier
        } else {
            // A null service gives no colour, which makes the tint Color.UNSPECIFIED.
            val color = if (service != null) Color(ServiceColors.colorOf(service, 1)) else null
            val base = EmptyModifier.INSTANCE
            val weight = 1.0f
            val columnModifier = androidx.compose.foundation.layout.d_2.d(
                androidx.compose.foundation.layout.d_2.b(base, 1.0f), defaultSize
            )
            val spacing = 8f

            // Column holding the icon box and the label
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(spacing), Alignments.centerHorizontally, composer, 6)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap()
            val columnContent = ModifierMaterializer.materialize(composer, columnModifier)
            val constructor = NodeUpdaters.CONSTRUCTOR
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY
            ComposeFunctions.updateNode(composer, columnPolicy, setMeasurePolicy)
            val setLocals = NodeUpdaters.SET_COMPOSITION_LOCALS
            ComposeFunctions.updateNode(composer, columnLocals, setLocals)
            val setKeyHash = NodeUpdaters.SET_COMPOSITE_KEY_HASH
            // The key hash is written only on insertion or when the remembered value differs,
            // which avoids redundant node updates.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                CompositeKeys.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = NodeUpdaters.SET_MODIFIER
            ComposeFunctions.updateNode(composer, columnContent, setModifier)

            // Box with fixed height, centred vertically, that takes the remaining weight
            val boxModifier = androidx.compose.foundation.layout.d_2.d(base, 94f)
                .then(VerticalAlignElement(Alignments.centerVertically))
                .then(androidx.compose.foundation.layout.d_2.c)
            // The weight must be positive; with the constant 1.0f this never throws.
            if (!(weight > 0.0)) {
                throw IllegalArgumentException("invalid weight $weight; must be greater than zero")
            }
            val boxBackground = androidx.compose.foundation.a_2.a(
                ModifierExtensions.withShape(
                    boxModifier.then(LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)),
                    (composer.consume(ThemeLocals.LOCAL_SHAPES) as AppShapes).shape
                ),
                (composer.consume(ColorLocals.LOCAL_COLORS) as AppColors).background(),
                Graphics.RECTANGLE_SHAPE
            )
            val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap()
            val boxContent = ModifierMaterializer.materialize(composer, boxBackground)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeFunctions.updateNode(composer, boxPolicy, setMeasurePolicy)
            ComposeFunctions.updateNode(composer, boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                CompositeKeys.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            ComposeFunctions.updateNode(composer, boxContent, setModifier)
            result = base
            val iconModifier = androidx.compose.foundation.layout.a_2.j(result, spacing, 13f, 0.0f, 0.0f, 12)
            val painter = A1_2.R(2131231233, composer, 6)
            val tint = if (color != null) color.value else Color.UNSPECIFIED
            Images.image(
                painter, "Icon", iconModifier, null, null, 0.0f,
                BlendColorFilter(
                    tint, 5,
                    if (Build.VERSION.SDK_INT >= 29) BlendColorFilters.INSTANCE.create(tint, 5)
                    else PorterDuffColorFilter(Graphics.toArgb(tint), Graphics.toPorterDuffMode(5))
                ),
                composer, 432, 56
            )
            // This closes the box node. The label below is therefore a sibling of the box inside
            // the column, not a child of the box.
            composer.end(true)
            Labels.label(
                androidx.compose.foundation.layout.d_2.u(androidx.compose.foundation.layout.d_2.b), 2131820546,
                null, null, 0.0f, false, composer, 54, 124
            )
            // This closes the column node, which pairs with the first startReusableNode.
            composer.end(true)
        }
        // endRestartGroup returns null when nothing here can trigger recomposition, and then no
        // restart block is attached.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ServiceActionHandler(changed, 0, result, service)
        }
    }
}
