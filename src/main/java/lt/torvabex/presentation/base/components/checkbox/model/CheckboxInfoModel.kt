package lt.torvabex.presentation.base.components.checkbox.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A data class representing information about a checkbox.
 */
@Parcelize
data class CheckboxInfoModel(
    val alpha: Float = 1f,
    val centerVertically: Boolean = true,
    val iconOverride: Int? = null,
    val onCLick: (() -> Unit)?,
    val tag: String? = null
) : Parcelable
