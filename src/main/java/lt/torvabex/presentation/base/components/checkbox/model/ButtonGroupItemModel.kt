package lt.torvabex.presentation.base.components.checkbox.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * Defines the content for one item of radio board.
 */
@Parcelize
data class ButtonGroupItemModel(
    val title: String,
    val subTitle: String? = null,
    val textEnd: String? = null,
    @DrawableRes val icon: Int? = null,
    val onClick: () -> Unit,
    val onDelete: () -> Unit,
    val isSelected: Boolean,
    val isEnabled: Boolean = true,
    val isError: Boolean = false
) : Parcelable
