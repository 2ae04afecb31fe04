/*
 * Renders the bottom-sheet layer of the map screen as a callable that takes a scope, a composer
 * and change flags. Inside an outer layout it stacks four things: a full-size layout holding the
 * title content, a tinted backdrop, a padded column with the header and footer content, and a
 * bottom-aligned layout that hosts ServiceList.render. The backdrop appears only when sheet data
 * exists, the sheet is not closed and progress is exactly 1. The list gets the sheet data's active
 * services, a marker map, a height derived from the sheet offset and an action kept in the
 * composer until the map state changes. Every nested layout repeats the same fixed sequence of
 * calls on the composer.
 */
package app.map2

import A0.M_2
import A0.w_2
import R.X_2
import app.callbacks.MapStateAction
import colors.AppColors
import colors.ColorLocals
import dimens.DimensionLocals
import dimens.Dimensions
import app.map3.ListSpacing
import lt.torvabex.presentation.core.map.MapViewModel
import app.favourite.BottomSheetType
import app.modifiers.ModifierUtils
import app.servicelist.ServiceList
import h0.G0_2
import h0.U_2
import lt.torvabex.presentation.core.map.data.MapState
import t0.*
import A0.*
import n1.*
import R.*
import h0.*

class BottomSheetContent(
    val modifier: t0.p_2,
    val titleContent: p0.a_2,
    val mapState: MapState,
    val screenHeight: Float,
    val topInset: Float,
    val sheetProgress: G0_2<*>,
    val sheetOffset: U_2<Any?>,
    val contentAlpha: G0_2<*>,
    val backgroundColor: G0_2<*>,
    val headerContent: p0.a_2,
    val footerContent: p0.a_2,
    val sheetElevation: G0_2<*>,
    val markers: r0.t_2,
    val onDismiss: V8.l<Any?, Any?, Any?, Any?>?,
    val viewModel: MapViewModel?,
    val mapContent: p0.a_2,
    val listContent: p0.a_2,
    val emptyContent: p0.a_2
) : V8.l<Any?, Any?, Any?, Any?> {

    // The scope argument is never read. composerObject must be an h0.o_2 and changedObject a
    // Number, or the casts throw ClassCastException.
    override fun invoke(scope: Any?, composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as h0.o_2
        val changed = (changedObject as Number).toInt()
        // Shared by the backdrop and the list box, which both align to it within the box scope.
        val bottomAlignment = t0.b_2.z
        // The same child flag value is passed to every content lambda this method invokes.
        val childFlags = 6
        // The body is skipped only when bits 0x11 of changed equal exactly 0x10 and composer.B()
        // is true. For example, 0x10 and 0x12 pass the mask test, while 0x11 and 0x13 do not.
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val state = mapState
            // sheetData may be null. Null suppresses the backdrop, and the list then receives null
            // services and a null type.
            val sheetData = state.bottomSheetData
            val topAlignment = t0.b_2.d

            // Outer box
            val rootPolicy = R.p_2.e(topAlignment, false)
            // The key hash is captured before composer.Z(), so the comparison after the node step
            // tests this value. Each layout below repeats the same order: measure policy, locals,
            // conditional key hash, then modifier.
            val rootKeyHash = composer.P
            val rootLocals = composer.m()
            val baseModifier = t0.m_2.d
            val rootModifier = t0.a_2.c(composer, baseModifier)
            val nodeConstructor = S0.i_2.b
            composer.Z()
            // The composer.O flag selects between building a node with nodeConstructor and calling
            // composer.i0(). The same flag also forces the key-hash write below.
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = S0.i_2.f
            h0.d_2.Z(composer, rootPolicy, setMeasurePolicy)
            val setLocals = S0.i_2.e
            h0.d_2.Z(composer, rootLocals, setLocals)
            val setKeyHash = S0.i_2.i
            // The key hash is written when composer.O is true or composer.K() differs from the
            // captured hash, so an unchanged hash is not rewritten.
            if (composer.O || composer.K() != rootKeyHash) {
                A.a_2.t(rootKeyHash, composer, rootKeyHash, setKeyHash)
            }
            val setModifier = S0.i_2.c
            h0.d_2.Z(composer, rootModifier, setModifier)

            // Box filling the whole area with the title content
            val fillMaxSize = androidx.compose.foundation.layout.d_2.c
            // Only the title layout receives the caller's modifier, combined with fillMaxSize. The
            // outer layout uses the bare base modifier.
            val titleModifier = modifier.j(fillMaxSize)
            val titlePolicy = R.p_2.e(topAlignment, false)
            val titleKeyHash = composer.P
            val titleLocals = composer.m()
            val titleNodeModifier = t0.a_2.c(composer, titleModifier)
            composer.Z()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.i0()
            }
            h0.d_2.Z(composer, titlePolicy, setMeasurePolicy)
            h0.d_2.Z(composer, titleLocals, setLocals)
            if (composer.O || composer.K() != titleKeyHash) {
                A.a_2.t(titleKeyHash, composer, titleKeyHash, setKeyHash)
            }
            h0.d_2.Z(composer, titleNodeModifier, setModifier)
            val title = titleContent
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // boxScope is kept because the backdrop and the list box later align themselves
            // through its a(...) call.
            title.invoke(boxScope, composer, childFlags)
            composer.p(true)

            // composer.V here and composer.p(false) after the if statement bracket the backdrop
            // code whichever branch runs.
            composer.V(-1158844831)
            val progress = sheetProgress
            val offset = sheetOffset
            val alpha = contentAlpha
            if (sheetData != null && !state.isBottomSheetClosed) {
                // Colored full-width area shown while the sheet is fully expanded
                if ((progress.value as Number).toFloat() == 1.0f) {
                    val fullWidth = androidx.compose.foundation.layout.d_2.b(baseModifier, 1.0f)
                    val offsetHeight = (offset.value as n1.e_2).d
                    // The height is (screenHeight − offset − spacing − 64) × progress. For
                    // example, 800 − 300 − 16 − 64 = 420 at progress 1. The result is
                    // bottom-aligned and then faded by contentAlpha.
                    val backdropModifier = ModifierUtils.withAlpha(
                        boxScope.a(
                            androidx.compose.foundation.layout.d_2.d(
                                fullWidth,
                                (screenHeight - offsetHeight - (composer.k(DimensionLocals.localDimensions) as Dimensions).spacing().value - 64) *
                                    (progress.value as Number).toFloat()
                            ),
                            bottomAlignment
                        ),
                        (alpha.value as Number).toFloat()
                    )
                    // A null background colour falls back to overlayBackground from the colour
                    // locals. Either way the Long field a of the w_2 value is used.
                    val color = backgroundColor.value as w_2?
                    composer.V(-1158827305)
                    val fillColor: Long
                    if (color == null) {
                        fillColor = ((composer.k(ColorLocals.localColors) as AppColors).overlayBackground.value as w_2).a
                    } else {
                        fillColor = color.a
                    }
                    composer.p(false)
                    R.p_2.a(androidx.compose.foundation.a_2.a(backdropModifier, fillColor, M_2.a), composer, 0)
                }
            }
            composer.p(false)

            // Column holding the header and footer content
            val fullWidth = androidx.compose.foundation.layout.d_2.b(baseModifier, 1.0f)
            val headerHeight = BottomSheetMetrics.headerHeight
            val inset = topInset
            val dimensionsLocal = DimensionLocals.localDimensions
            // The bottom, end and start padding all read horizontalPadding. The remaining argument
            // is headerHeight + topInset, for example 56 + 24 = 80.
            val bottomPadding = (composer.k(dimensionsLocal) as Dimensions).horizontalPadding.value
            val endPadding = (composer.k(dimensionsLocal) as Dimensions).horizontalPadding.value
            val columnModifier = androidx.compose.foundation.layout.a_2.i(
                fullWidth,
                (composer.k(dimensionsLocal) as Dimensions).horizontalPadding.value,
                headerHeight + inset,
                endPadding,
                bottomPadding
            )
            val verticalArrangement = R.j_2.d
            val horizontalAlignment = t0.b_2.F
            val columnPolicy = R.U_2.a(verticalArrangement, horizontalAlignment, composer, 6)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnNodeModifier = t0.a_2.c(composer, columnModifier)
            composer.Z()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.i0()
            }
            h0.d_2.Z(composer, columnPolicy, setMeasurePolicy)
            h0.d_2.Z(composer, columnLocals, setLocals)
            if (composer.O || composer.K() != columnKeyHash) {
                A.a_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            h0.d_2.Z(composer, columnNodeModifier, setModifier)

            val itemGap = ListSpacing.itemGap
            // The header and the footer each get their own inner layout with ListSpacing.itemGap
            // between children and the bare base modifier.
            val headerPolicy = R.U_2.a(R.j_2.g(itemGap), horizontalAlignment, composer, 6)
            val headerKeyHash = composer.P
            val headerLocals = composer.m()
            val headerNodeModifier = t0.a_2.c(composer, baseModifier)
            composer.Z()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.i0()
            }
            h0.d_2.Z(composer, headerPolicy, setMeasurePolicy)
            h0.d_2.Z(composer, headerLocals, setLocals)
            if (composer.O || composer.K() != headerKeyHash) {
                A.a_2.t(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            h0.d_2.Z(composer, headerNodeModifier, setModifier)
            val header = headerContent
            // The single RowScopeImpl instance serves as the scope for both the header content and
            // the footer content.
            val columnScope = layout.RowScopeImpl.INSTANCE
            header.invoke(columnScope, composer, childFlags)
            composer.p(true)

            val footerPolicy = R.U_2.a(R.j_2.g(itemGap), horizontalAlignment, composer, 6)
            val footerKeyHash = composer.P
            val footerLocals = composer.m()
            val footerNodeModifier = t0.a_2.c(composer, baseModifier)
            composer.Z()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.i0()
            }
            h0.d_2.Z(composer, footerPolicy, setMeasurePolicy)
            h0.d_2.Z(composer, footerLocals, setLocals)
            if (composer.O || composer.K() != footerKeyHash) {
                A.a_2.t(footerKeyHash, composer, footerKeyHash, setKeyHash)
            }
            h0.d_2.Z(composer, footerNodeModifier, setModifier)
            footerContent.invoke(columnScope, composer, childFlags)
            composer.p(true)
            composer.p(true)

            // Bottom padding grows with the sheet progress but never drops below the header height
            val elevation = (sheetElevation.value as n1.e_2).d
            // For example, an elevation of 200 at progress 0.5 gives 100, which is used only if it
            // exceeds headerHeight. At progress 0, headerHeight always applies.
            val scaledElevation = (progress.value as Number).toFloat() * elevation
            val scaled = n1.e_2(scaledElevation)
            val minimum = n1.e_2(headerHeight)
            val listBoxModifier = boxScope.a(
                androidx.compose.foundation.layout.a_2.j(
                    baseModifier, 0.0f, 0.0f, 0.0f,
                    (if (scaled < minimum) minimum else scaled).d, 7
                ),
                bottomAlignment
            )
            val listBoxPolicy = R.p_2.e(topAlignment, false)
            val listBoxKeyHash = composer.P
            val listBoxLocals = composer.m()
            val listBoxNodeModifier = t0.a_2.c(composer, listBoxModifier)
            composer.Z()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.i0()
            }
            h0.d_2.Z(composer, listBoxPolicy, setMeasurePolicy)
            h0.d_2.Z(composer, listBoxLocals, setLocals)
            if (composer.O || composer.K() != listBoxKeyHash) {
                A.a_2.t(listBoxKeyHash, composer, listBoxKeyHash, setKeyHash)
            }
            h0.d_2.Z(composer, listBoxNodeModifier, setModifier)

            // The list's vertical arrangement uses the negated spacing value, so a spacing of 16
            // gives −16 between children.
            val listModifier = androidx.compose.foundation.layout.a_2.d(
                baseModifier, 0.0f, (composer.k(dimensionsLocal) as Dimensions).spacing().value, 1
            )
            val listPolicy = R.u_2.a(
                R.j_2.g(-(composer.k(dimensionsLocal) as Dimensions).spacing().value), t0.b_2.I, composer, 0
            )
            val listKeyHash = composer.P
            val listLocals = composer.m()
            val listNodeModifier = t0.a_2.c(composer, listModifier)
            composer.Z()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.i0()
            }
            h0.d_2.Z(composer, listPolicy, setMeasurePolicy)
            h0.d_2.Z(composer, listLocals, setLocals)
            if (composer.O || composer.K() != listKeyHash) {
                A.a_2.t(listKeyHash, composer, listKeyHash, setKeyHash)
            }
            h0.d_2.Z(composer, listNodeModifier, setModifier)

            // The safe calls make a null sheetData yield a null type, which never equals SERVICE,
            // so the alternative map I8.O_2.c() is chosen.
            val activeServices = sheetData?.activeServices
            val type = sheetData?.type
            val serviceType = BottomSheetType.SERVICE
            val serviceMarkers = markers
            // Markers are only shown for service sheets
            val markerMap: Map<*, *> = if (type == serviceType) serviceMarkers else I8.O_2.c()
            // The list height is the sheet offset minus topInset minus 80. For example, 600 − 24 −
            // 80 = 496.
            val listHeight = (offset.value as n1.e_2).d - inset - 80
            val alphaValue = (alpha.value as Number).toFloat()
            val progressValue = (progress.value as Number).toFloat()
            val dismiss = onDismiss
            // The list receives only whether onDismiss is present. The callback itself goes to
            // BottomSheetServiceHeaderContent.
            val dismissible = dismiss != null
            // The item content receives the full markers value, not the type-filtered markerMap.
            val itemContent = p0.b_2.c(
                -984252750,
                BottomSheetServiceHeaderContent(state, serviceMarkers, inset, dismiss, offset, mapContent, listContent, emptyContent),
                composer
            )
            composer.V(-1445355863)
            // The action is rebuilt only when composer.h(state) is true or the stored value equals
            // h0.k.a. The new action is then stored with f0. A new markers value alone does not
            // rebuild it.
            val stateChanged = composer.h(state)
            var cachedAction = composer.K()
            if (stateChanged || cachedAction == h0.k.a) {
                cachedAction = MapStateAction(state, 3, serviceMarkers)
                composer.f0(cachedAction)
            }
            val onAction = cachedAction as Function2<*, *, *>
            composer.p(false)
            // progress and alpha are passed as floats read once in this call, together with the
            // view model, services, marker map, height, dismissible flag, item content and action.
            ServiceList.render(
                null, viewModel, activeServices, markerMap, listHeight, progressValue, alphaValue,
                dismissible, itemContent, onAction, composer, 100663296, 1
            )
            androidx.car.app.serialization.f_2.u(composer, true, true, true)
        }
        // Both the skipped path and the rendering path return Unit.
        return Unit
    }
}
