package lt.torvabex.data.local.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *	===============================================================================================================
 *  Country.kt
 *  ---------------------------------------------------------------------------------------------------------------
 */

@Parcelize
data class Country(
    val name: String,
    val translationKey: String
) : Parcelable
