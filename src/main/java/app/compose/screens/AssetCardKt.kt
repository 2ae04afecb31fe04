/*
 * Renders one asset as a clickable card: an optional colored count badge on the left, then a
 * column of up to three text rows. The first row holds the bold name, an optional suffix and an
 * optional tinted icon. The second row holds the transport type and group, and the third holds the
 * hint. Each optional text is drawn only when it is non-null and not blank. The two spacing
 * constants are shared by the icon and the lower rows, so the lower rows reserve trailing space
 * whenever the icon is shown.
 */
@file:JvmName("AssetCardKt")

package app.compose.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple as rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.text.Text
import app.ui.compose.Gap
import app.ui.compose.currentAppColors
import app.ui.compose.currentAppTypography
import app.ui.util.defaultAssetColor
import app.util2.ColoredIconButton
import lt.torvabex.data.local.type.AssetType

val AssetIconPadding = 18.dp
/**
 * Added to AssetIconPadding, this gives the trailing gap of the lower rows: 18.dp + 5.dp = 23.dp.
 */
val AssetIconGap = 5.dp

/**
 * Asset card with an optional count badge, a title line, two secondary text lines
 * and an optional trailing icon.
 *
 * @param color Badge color as hex string, used when [assetType] has no own color
 * @param isTall Uses the taller minimum height
 * @param onClick Click handler; the card is not clickable when null
 */
@Composable
fun AssetCard(
    modifier: Modifier = Modifier,
    assetType: AssetType?,
    name: String?,
    transportType: String?,
    hint: String? = null,
    titleSuffix: String? = null,
    group: String? = null,
    count: Int?,
    isTall: Boolean = false,
    color: String?,
    isShowIcon: Boolean = false,
    isOutlined: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // Remembered so the same interaction source survives recomposition; the clickable uses it to
    // drive the ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Body font size in sp, converted to dp with the current density, so the icon follows the text
    // size and font scale.
    val fontSize = currentAppTypography().body.fontSize
    // The trailing icon is as large as the body text
    val iconSize = with(LocalDensity.current) { fontSize.toDp() }

    // Minimum height is 96.dp when isTall, otherwise 80.dp, and the card can grow past that when
    // text wraps. Because clickable comes before padding, the horizontal padding is clickable too.
    // With onClick null the modifier stays but is disabled, so there is no ripple and no click.
    // remember(onClick) rebuilds the wrapper only when a different onClick is passed.
    Box(
        modifier = modifier
            .heightIn(min = if (isTall) 96.dp else 80.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(),
                enabled = onClick != null,
                onClick = remember(onClick) { { onClick?.invoke() } }
            )
            .padding(start = 19.dp, end = 18.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterStart)
        ) {
            // This row is the outer row's only child, and weight(1f) makes it take the outer row's
            // full width.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // With no count there is no badge, and color is never parsed.
                if (count != null) {
                    // Wash and charge assets have their own color, others use the given one
                    val badgeColor = if (assetType != null) {
                        // For example, assetType WASH ignores color and uses
                        // defaultAssetColor(WASH). Any other type with color null gives "#000000".
                        // A null assetType falls to Color.Black even when color is set.
                        var colorHex = color ?: "#000000"
                        when (assetType) {
                            AssetType.WASH, AssetType.CHARGE -> colorHex = defaultAssetColor(assetType)
                            else -> {}
                        }
                        // android.graphics.Color.parseColor throws IllegalArgumentException on a
                        // string it cannot parse, so color must be a valid color string such as
                        // "#RRGGBB".
                        Color(android.graphics.Color.parseColor(colorHex))
                    } else {
                        Color.Black
                    }
                    ColoredIconButton(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        count = count,
                        iconColor = badgeColor,
                        isOutlined = isOutlined
                    )
                }

                // Starts 11.dp after the badge, or after the row start when there is no badge; the
                // 5.dp vertical padding frames the three rows.
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 11.dp)
                        .padding(vertical = 5.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // weight(1f) gives the name the width left after the suffix and icon are
                        // measured, so those keep their natural width. A null name renders as
                        // empty text.
                        Text(
                            modifier = Modifier.weight(1f),
                            text = name ?: "",
                            color = currentAppColors().primaryTextColor.value,
                            isBold = true,
                            ellipsize = false
                        )

                        // Unlike the name, the suffix can ellipsize when space runs short.
                        if (titleSuffix != null) {
                            if (titleSuffix.isNotBlank()) {
                                Text(
                                    modifier = Modifier.padding(start = 16.dp),
                                    text = titleSuffix,
                                    color = currentAppColors().primaryTextColor.value,
                                    isBold = true,
                                    ellipsize = true
                                )
                            }
                        }

                        if (isShowIcon) {
                            // Tinted with the same primary text color as the title, so the icon
                            // matches the text beside it.
                            val iconColor = currentAppColors().primaryTextColor.value
                            // padding comes before size, so AssetIconPadding is added outside
                            // the iconSize box rather than taken from it.
                            Image(
                                painter = painterResource(2131231143),
                                contentDescription = "Icon",
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .padding(start = AssetIconPadding)
                                    .size(iconSize),
                                colorFilter = ColorFilter.tint(iconColor)
                            )
                        }
                    }

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        if (transportType != null) {
                            if (transportType.isNotBlank()) {
                                // The transport type may wrap to two lines before ellipsizing, and
                                // it takes the width left beside the group.
                                Text(
                                    modifier = Modifier.weight(1f),
                                    text = transportType,
                                    color = currentAppColors().secondaryTextColor.value,
                                    maxLines = 2,
                                    ellipsize = true
                                )
                            }
                        }

                        if (group != null) {
                            if (group.isNotBlank()) {
                                // The group has no weight, so it keeps its natural width at the
                                // end of the row.
                                Text(
                                    text = group,
                                    color = currentAppColors().secondaryTextColor.value,
                                    ellipsize = true
                                )
                            }
                        }

                        // Keeps the text clear of the icon column above
                        if (isShowIcon) {
                            // Adds 18.dp + 5.dp = 23.dp at the end of this row.
                            Gap(horizontal = true, spacing = AssetIconPadding + AssetIconGap)
                        }
                    }

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        if (hint != null) {
                            if (hint.isNotBlank()) {
                                // Like the transport type, the hint wraps to at most two lines and
                                // fills the free width.
                                Text(
                                    modifier = Modifier.weight(1f),
                                    text = hint,
                                    color = currentAppColors().secondaryTextColor.value,
                                    maxLines = 2,
                                    ellipsize = true
                                )
                            }
                        }

                        if (isShowIcon) {
                            // This is the same 23.dp gap as in the row above, so both lower rows
                            // end at the same point.
                            Gap(horizontal = true, spacing = AssetIconPadding + AssetIconGap)
                        }
                    }
                }
            }
        }
    }
}
