package app.compose.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposableCalls
import lt.torvabex.data.local.type.AssetType

/**
 * [AssetCard] called the compiled way (the payment history's rows): its arguments, then the
 * composer, its two changed words and its default mask, handed on unchanged.
 */
@JvmName("AssetCardCall")
fun AssetCard(
    modifier: Modifier?, assetType: AssetType?, name: String?, transportType: String?, hint: String?, titleSuffix: String?,
    group: String?, count: Int?, isTall: Boolean, color: String?, isShowIcon: Boolean, isOutlined: Boolean,
    onClick: (() -> Unit)?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    ComposableCalls.call(
        Class.forName("app.compose.screens.AssetCardKt"), "AssetCard",
        modifier, assetType, name, transportType, hint, titleSuffix, group, count, isTall, color, isShowIcon, isOutlined,
        onClick, composer, changed, changed1, defaults,
    )
}
