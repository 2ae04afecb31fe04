/*
 * A sealed Parcelable hierarchy of three autofill payloads, so when-expressions over it can be
 * exhaustive and values can travel in Android Bundles.
 */
package lt.torvabex.util.helper.map_search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.data.local.model.SearchSuggestion

sealed interface AutoFillData: Parcelable {

  @Parcelize
  data class Poi(val mapPoiData: SearchSuggestion) : AutoFillData

  @Parcelize
  data class Address(val addressData: SearchSuggestion?) : AutoFillData

  @Parcelize
  data class Asset(val name: String, val coordinates: Coordinates?) : AutoFillData
}
