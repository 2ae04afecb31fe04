package checkbox

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxAdditionalContentModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxInfoModel

/**
 * The inside of a checkbox card (the row content [CheckboxRowContent2] lays out): the box (hidden
 * while [readOnly]) in [checkedColor] or [color], the leading icon, [label] with [title] beside it
 * and [subtitle] below, then [info], the trailing icon and the info icon; [startContent] and
 * [endContent] follow below. A disabled checkbox is not drawn as selected.
 */
@Composable
fun RowScope.CheckboxWithInfoRow(
    modifier: Modifier,
    checked: Boolean,
    enabled: Boolean,
    readOnly: Boolean,
    color: Color,
    titleColor: Color,
    title: String?,
    infoModel: CheckboxInfoModel?,
    onChange: (Boolean) -> Unit,
    label: CharSequence,
    required: Boolean,
    iconRes: Int?,
    endIconRes: Int?,
    onInfoClick: (() -> Unit)?,
    subtitle: String?,
    info: String?,
    checkedColor: Color?,
    uncheckedColor: Color?,
    startContent: CheckboxAdditionalContentModel?,
    endContent: CheckboxAdditionalContentModel?,
    onValue: ((Boolean) -> Unit)?,
) {
    val content = CheckboxRowContent2(
        startContent,
        endContent,
        info,
        endIconRes,
        infoModel,
        !readOnly,
        true,
        if (checked) checkedColor else uncheckedColor,
        A0.unbox(color),
        checked && enabled,
        enabled && !readOnly,
        checked,
        { value: Boolean -> onChange(value); onValue?.invoke(value) },
        iconRes,
        null,
        label,
        null,
        titleColor,
        title ?: "",
        subtitle,
        A0.unbox(titleColor),
        { onInfoClick?.invoke() },
    )
    Row(modifier.weight(1f)) {
        content.invoke(this, currentComposer, 0)
    }
}

/**
 * The inside of a checkbox's bottom card: the content's icon (space is kept when the model asks
 * for it) and its title and text, in [contentTextColor] at the model's alpha.
 */
@Composable
fun RowScope.AdditionalContentRow(contentTextColor: Color, additionalContent: CheckboxAdditionalContentModel) {
    val icon = additionalContent.icon
    if (icon != null || additionalContent.forceIconSpace) {
        val iconModifier = Modifier
            .padding(start = CheckboxDimens.iconSpacing.dp)
            .size(CheckboxContent.IconSpacing.dp)
            .align(Alignment.CenterVertically)
        if (icon != null) {
            Image(
                painter = painterResource(icon),
                contentDescription = additionalContent.contentDescription,
                modifier = iconModifier,
                alpha = additionalContent.alpha,
                colorFilter = ColorFilter.tint(contentTextColor),
            )
        } else {
            Row(iconModifier) {}
        }
    }
    CheckboxSubtitleContent(additionalContent, A0.unbox(contentTextColor)).invoke(this, currentComposer as Composer, 0)
}
