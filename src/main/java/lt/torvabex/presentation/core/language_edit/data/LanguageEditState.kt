/*
 * The Parcelize plugin generates the parcelling for the nullable configuration and the language
 * id.
 */
package lt.torvabex.presentation.core.language_edit.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import lt.torvabex.data.local.model.Configuration

@Parcelize
data class LanguageEditState(
	val configuration: Configuration?,
	val languageId: String
) : Parcelable
