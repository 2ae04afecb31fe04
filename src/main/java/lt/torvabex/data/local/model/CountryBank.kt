package lt.torvabex.data.local.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *	===============================================================================================================
 *  CountryBank.kt
 *  ---------------------------------------------------------------------------------------------------------------
 */

@Parcelize
data class CountryBank(
    val code: String,
    val key: String
) : Parcelable
