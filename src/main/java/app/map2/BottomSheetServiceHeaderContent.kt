/*
 * Lays out the service sheet's header, with the title above and the subtitle and action side by
 * side, only when enough sheet height is left after the service rows. The sheet's list builds it
 * through the secondary constructor, which casts the untyped map and height state and adapts the
 * three content lambdas and the optional empty slot. The three-argument invoke then runs
 * RowScope.invoke with the row's scope and composer. Because the body reads sheetHeightState and
 * serviceItems, a change to either recomposes the header and can switch its layout.
 */
package app.map2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import lt.torvabex.presentation.core.map.data.MapState
import app.favourite.BottomSheetType
import app.theme.LocalDimensions
import slots.compiledForm

class BottomSheetServiceHeaderContent(
    private val  mapState : MapState,
    private val serviceItems :  SnapshotStateMap<String , Dp>,
    private val reservedSpace : Float,
    private val  emptyContent : (@Composable RowScope.() -> Unit)? = null,
    private val  sheetHeightState : MutableState<Dp>,
    private val titleContent : @Composable RowScope.() -> Unit,
    private val subtitleContent : @Composable RowScope.() -> Unit,
    private val actionContent : @Composable RowScope.() -> Unit) : Function3<Any?, Any?, Any?, Any?> {
    /** The header as the sheet's list builds it: the same values in their compiled forms. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        mapState: MapState,
        serviceItems: SnapshotStateMap<Any?, Any?>,
        reservedSpace: Float,
        emptyContent: Function3<Any?, Any?, Any?, Any?>?,
        sheetHeightState: MutableState<Any?>,
        titleContent: androidx.compose.runtime.internal.ComposableLambda,
        subtitleContent: androidx.compose.runtime.internal.ComposableLambda,
        actionContent: androidx.compose.runtime.internal.ComposableLambda,
    ) : this(
        mapState, serviceItems as SnapshotStateMap<String, Dp>, reservedSpace, compiledForm(emptyContent),
        sheetHeightState as MutableState<Dp>, compiledForm(titleContent),
        compiledForm(subtitleContent), compiledForm(actionContent),
    )

    /** The header as its row takes it (row scope, composer and changed flags). */
    override fun invoke(rowScope: Any?, composer: Any?, changed: Any?): Any? {
        // Wraps the row body so it can run with the untyped scope, composer and flags that the
        // caller supplies.
        val content: @Composable RowScope.() -> Unit = { invoke() }
        // the scope's flags only: the caller's "same lambda" flag would let this new body skip, showing its old data
        @Suppress("UNCHECKED_CAST")
        compiledForm<(RowScope, androidx.compose.runtime.Composer, Int) -> Unit>(content)(
            rowScope as RowScope, composer as androidx.compose.runtime.Composer, (changed as Number).toInt() and 0b1111
        )
        return Unit
    }

    @Composable
    operator fun RowScope.invoke()
    {
        // Row heights count only for a SERVICE sheet; for any other type the empty map contributes
        // 0.
        val items = if (mapState.bottomSheetData?.type == BottomSheetType.SERVICE) serviceItems else mapOf()
        // Height left for the header once the service rows are laid out
        val spaceForServices = (sheetHeightState.value.value - reservedSpace - 80 - items.values.fold(0f) { total, v -> total + v.value })
        // For example, a 500 dp sheet with 100 reserved, the fixed 80 and rows of 120 and 140 dp
        // leaves 60 dp, which just reaches the threshold and gives the full header.
        when{
            spaceForServices >= 60 ->
                Column{
                    Row{
                        titleContent()
                    }
                    // SpaceBetween pushes the subtitle to the start and the action to the end,
                    // with the bottom padding taken from the theme dimensions.
                    Row(
                        modifier = Modifier.fillMaxWidth(1f).padding(bottom = LocalDimensions.current.contentBottomPadding),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ){
                        // The subtitle and action are both bottom-aligned, so they line up at the
                        // row's lower edge even when their heights differ.
                        Row(Modifier.align(Alignment.Bottom)){
                            subtitleContent()
                        }
                        Row(Modifier.align(Alignment.Bottom)){
                            actionContent()
                        }
                    }

                }
            // Below 60 dp, the empty slot is shown if one was given; if it is null too, the header
            // draws nothing.
            emptyContent != null ->
            {
                Row(Modifier.align(Alignment.Bottom)){
                    emptyContent()
                }
            }
        }

    }
   }
