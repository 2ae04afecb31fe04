/*
 * Holds optional extra content for a checkbox row as a Parcelable value: texts, an icon, opacity,
 * spacing and click callbacks, including onPartClick, which receives a String.
 */
package lt.torvabex.presentation.base.components.checkbox.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so CheckboxAdditionalContentModel() gives empty content with alpha
 * 1F and spacing 0F.
 */
@Parcelize
data class CheckboxAdditionalContentModel(
    val text: String? = null,
    val textSecondary: String? = null,
    val icon: Int? = null,
    val forceIconSpace: Boolean = false,
    val active: Boolean = true,
    val alpha: Float = 1F,
    val onClickSection: (() -> Unit)? = null,
    val onCLick: (() -> Unit)? = null,
    val title: String? = null,
    val contentDescription: String? = null,
    val clickableParts: List<String>? = null,
    val spacing: Float = 0F,
    val onPartClick: ((String) -> Unit)? = null
) : Parcelable
