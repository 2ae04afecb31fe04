/*
 * Renders a themed checkbox as a full-width clickable card, optionally followed by a second card
 * for bottom content. The two public composables only map their arguments onto the internal
 * Checkbox. Checkbox works out the displayed state and colors from the theme locals, then hands
 * the inner layout to CheckboxWithInfoRow and AdditionalContentRow. Checked state is not stored
 * here: a click reports the inverted value through onChange, and the caller must pass the new
 * value back in as checked. The JvmName annotation sets the class name under which Java callers
 * see these top-level functions.
 */
@file:JvmName("CheckboxKt")

package checkbox

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ripple as rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import cards.SelectableCard
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxAdditionalContentModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxInfoModel
import modifiers.alphaModifier
import modifiers.applyTextStyle
import theme.colors.ThemeColorsLocal
import theme.typography.ThemeTypographyLocal

/**
 * The names are swapped on the way in: title becomes the main text and label becomes the card's
 * title. onValue is always null on this path.
 */
@Composable
fun CheckboxWithInfo(
    modifier: Modifier = Modifier,
    checked: Boolean,
    title: String,
    checkboxColor: Color? = null,
    label: String? = null,
    subtitle: String? = null,
    info: String? = null,
    infoModel: CheckboxInfoModel? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    iconRes: Int? = null,
    endIconRes: Int? = null,
    onInfoClick: (() -> Unit)? = null,
    checkedColor: Color? = null,
    uncheckedColor: Color? = null,
    required: Boolean = true,
    startContent: CheckboxAdditionalContentModel? = null,
    endContent: CheckboxAdditionalContentModel? = null,
    bottomContent: CheckboxAdditionalContentModel? = null,
    onChange: (Boolean) -> Unit
) {
    Checkbox(
        modifier = modifier,
        checked = checked,
        checkboxColor = checkboxColor,
        text = title,
        title = label,
        subtitle = subtitle,
        info = info,
        infoModel = infoModel,
        enabled = enabled,
        readOnly = readOnly,
        required = required,
        iconRes = iconRes,
        endIconRes = endIconRes,
        onInfoClick = onInfoClick,
        checkedColor = checkedColor,
        uncheckedColor = uncheckedColor,
        startContent = startContent,
        endContent = endContent,
        bottomContent = bottomContent,
        onChange = onChange,
        onValue = null
    )
}

/**
 * Plain-text entry point whose only extra is an onValue callback, which is forwarded to the row
 * together with onChange.
 */
@Composable
fun CheckboxWithText(
    modifier: Modifier,
    checked: Boolean,
    text: CharSequence,
    enabled: Boolean,
    readOnly: Boolean,
    onValue: (Boolean) -> Unit,
    onChange: (Boolean) -> Unit
) {
    Checkbox(
        modifier = modifier,
        checked = checked,
        text = text,
        checkboxColor = null,
        title = null,
        subtitle = null,
        info = null,
        infoModel = null,
        enabled = true,
        readOnly = false,
        required = true,
        iconRes = null,
        endIconRes = null,
        onInfoClick = null,
        checkedColor = null,
        uncheckedColor = null,
        startContent = null,
        endContent = null,
        bottomContent = null,
        onChange = onChange,
        onValue = onValue
    )
}

/**
 * Shared implementation behind both entry points. It keeps no checked state of its own and only
 * reports toggles.
 */
@Composable
internal fun Checkbox(
    modifier: Modifier,
    checked: Boolean,
    text: CharSequence,
    checkboxColor: Color?,
    title: String?,
    subtitle: String?,
    info: String?,
    infoModel: CheckboxInfoModel?,
    onChange: (Boolean) -> Unit,
    enabled: Boolean,
    readOnly: Boolean,
    required: Boolean,
    iconRes: Int?,
    endIconRes: Int?,
    onInfoClick: (() -> Unit)?,
    checkedColor: Color?,
    uncheckedColor: Color?,
    startContent: CheckboxAdditionalContentModel?,
    endContent: CheckboxAdditionalContentModel?,
    bottomContent: CheckboxAdditionalContentModel?,
    onValue: ((Boolean) -> Unit)?
) {

    // One interaction source is remembered across recompositions and given to both clickable
    // cards, so the indications of both cards observe the same presses.
    val interactionSource = remember { MutableInteractionSource() }
    // The alpha animates to 0.75 when disabled instead of jumping. It is applied to the whole Row,
    // so the bottom card fades as well.
    val alphaValue by animateFloatAsState(
        targetValue = if (enabled) 1f else 0.75f,
        label = "Enabled alpha"
    )
    // A disabled checkbox is displayed as unchecked. For example, checked = true with enabled =
    // false gives isChecked = false. The click handler and the row still receive the raw checked
    // value.
    val isChecked = checked && enabled

    // The custom checked color is used only while isChecked is true. Otherwise this is null, and
    // the card and row fall back to the theme primary color.
    val checkColor = checkedColor?.takeIf { isChecked }

    // Text color for the row, taken from checkboxColor and otherwise from the theme content color.
    val labelColor = checkboxColor ?: ThemeColorsLocal.current.content
    val primaryColor = ThemeColorsLocal.current.primary
    val typographyStyle = ThemeTypographyLocal.current.body

    // Clicking anywhere on the card toggles the checked state
    val cardModifier = Modifier
        .applyTextStyle(typographyStyle)
        .clickable(
            interactionSource = interactionSource,
            indication = rememberRipple(bounded = true),
            enabled = enabled,
            role = Role.Checkbox,
            onClick = { onChange(!checked) }
        )

    // The caller's modifier goes on this outer Row together with the alpha, while the cards use
    // fresh modifiers. Caller sizing and padding therefore wrap both cards.
    Row(
        modifier = modifier.alphaModifier(alpha = alphaValue),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The card receives the displayed state and its negation. Its color is resolved the same
        // way as the row's color, so the two stay matched.
        SelectableCard(
            cardModifier.fillMaxWidth(),
            isChecked,
            !isChecked,
            color = checkColor ?: primaryColor
        ) {
            // Receives the raw checked flag, both callbacks and readOnly, so the row can react on
            // its own in addition to the card-wide click.
            CheckboxWithInfoRow(
                modifier = Modifier,
                checked = checked,
                enabled = enabled,
                readOnly = readOnly,
                color = checkColor ?: primaryColor,
                titleColor = labelColor,
                title = title,
                infoModel = infoModel,
                onChange = onChange,
                label = text,
                required = required,
                iconRes = iconRes,
                endIconRes = endIconRes,
                onInfoClick = onInfoClick,
                subtitle = subtitle,
                info = info,
                checkedColor = checkedColor,
                uncheckedColor = uncheckedColor,
                startContent = startContent,
                endContent = endContent,
                onValue = onValue
            )
        }

        // The second card appears only when bottomContent is given. Its color follows
        // content.active: theme primary when active, theme content otherwise. The same color is
        // used for the card and its text.
        bottomContent?.let { content ->
            val contentTextColor = if (content.active) {
                ThemeColorsLocal.current.primary
            } else {
                ThemeColorsLocal.current.content
            }
            // Clickable only while enabled. A click calls content.onCLick when it is set and never
            // changes the checked state. The selected state mirrors the checkbox's displayed
            // isChecked.
            SelectableCard(
                Modifier
                    .applyTextStyle(ThemeTypographyLocal.current.body)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = rememberRipple(bounded = true),
                        enabled = enabled,
                        role = Role.Checkbox,
                        onClick = { content.onCLick?.invoke() }
                    ),
                isChecked,
                !isChecked,
                color = contentTextColor
            ) {
                AdditionalContentRow(
                    contentTextColor = contentTextColor,
                    additionalContent = content
                )
            }
        }
    }
}

private val spacingTiny = 5.dp
private val spacingLarge = 16.dp
private val spacingMedium = 14.dp
private val spacingSmall = 10.dp
private val spacingXs = 4.dp
