package Cc

import app.ui.util.UiUtils
import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.data.local.type.AssetType

/** Restart lambda of UiUtils.ActiveAssetCard. */
class b_2(
    private val modifier: t0.p_2,
    private val backgroundColor: A0.w_2?,
    private val highlighted: Boolean,
    private val disabled: Boolean,
    private val verticalPadding: Float,
    private val hasBottomPadding: Boolean,
    private val type: AssetType?,
    private val primaryText: String?,
    private val secondaryText: String?,
    private val tertiaryText: String?,
    private val actionText: String?,
    private val hideAction: Boolean,
    private val indicator: Int?,
    private val extraText: String?,
    private val coordinates: Coordinates?,
    private val onActionClick: Function0<Unit>?,
    private val onClick: Function0<Unit>?,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (h0.o_2, Int) -> Unit {
    override fun invoke(composer: h0.o_2, ignored: Int) {
        UiUtils.ActiveAssetCard(modifier, backgroundColor, highlighted, disabled, verticalPadding, hasBottomPadding, type,
                primaryText, secondaryText, tertiaryText, actionText, hideAction, indicator, extraText, coordinates,
                onActionClick, onClick, composer, h0.d_2.e0(changed or 1), h0.d_2.e0(changed1), defaults)
    }
}
