package lt.torvabex.presentation.base.components.checkbox.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defines the content for one radio board.
 */
@Parcelize
data class CheckboxTitleWithRadioButtonData(
    val items: List<ButtonGroupItemModel>?,
    val emptyItemsListText: String,
    val addButton: Boolean,
    val addDivider: Boolean
) : Parcelable
