/*
 * Carries project settings between Android components by flattening them into a Parcel and
 * rebuilding them in CREATOR. Values are written and read in one fixed sequence, so writeToParcel
 * and createFromParcel must change together.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 *	===============================================================================================================
 *  Configuration.kt
 *  ---------------------------------------------------------------------------------------------------------------
 */

data class Configuration(
    val countryCode: String?,
    val projectId: String,
    val languages: List<String>,
    val staticContentUri: String,
    val lastPublished: Date?,
    val showTranslationKeysOnNotFound: Boolean
) : Parcelable {
    override fun describeContents() = 0
    
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.apply {
            writeString(countryCode)
            writeString(projectId)
            writeStringList(languages)
            writeString(staticContentUri)
            // The nullable Date goes through Java serialization and comes back through a cast to
            // Date?, so a missing date stays null.
            writeSerializable(lastPublished)
            // Stored as 1 or 0; createFromParcel treats any non-zero int as true.
            writeInt(if (showTranslationKeysOnNotFound) 1 else 0)
        }
    }
    
    companion object CREATOR : Parcelable.Creator<Configuration> {
        /**
         * The !! on projectId, languages and staticContentUri throws NullPointerException if the
         * parcel holds null there, while countryCode may stay null.
         */
        override fun createFromParcel(parcel: Parcel) = Configuration(
            parcel.readString(),
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readSerializable() as Date?,
            parcel.readInt() != 0
        )
        
        override fun newArray(size: Int) = arrayOfNulls<Configuration>(size)
    }
}
