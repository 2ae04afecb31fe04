/*
 * Describes one checkbox entry as a Parcelable value: an id and text, optional texts and icons,
 * three CheckboxAdditionalContentModel slots, and a CheckboxTitleWithRadioButtonData radio board
 * holding ButtonGroupItemModel items.
 */
package lt.torvabex.presentation.base.components.checkbox.model

import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class CheckboxContentModel(
    val id: String,
    val text: String,
    val additionalText: String? = null,
    val subText: String? = null,
    val icon: Int? = null,
    val endIcon: Int? = null,
    val onEndIconClick: (() -> Unit)? = null,
    val backgroundColor: @RawValue Color? = null,
    val extraContentData: CheckboxAdditionalContentModel? = null,
    val extraEndContentData: CheckboxAdditionalContentModel? = null,
    val belowContentData: CheckboxAdditionalContentModel? = null,
    val titleWithRadioButtonData: CheckboxTitleWithRadioButtonData? = null,
    val enabled: Boolean = true,
    val info: CheckboxInfoModel? = null,
    val textEnd: String? = null
) : Parcelable
