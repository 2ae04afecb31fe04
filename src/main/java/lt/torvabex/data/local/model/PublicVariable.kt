/*
 * Holds one public variable, an optional typed key plus a string value and its data type, and
 * parcels it. The key is written behind a presence flag, while value and dataType rely on
 * writeString accepting null.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable
import lt.torvabex.data.local.type.PublicVariableType

data class PublicVariable (
   val key: PublicVariableType?,
   val value: String?,
   val dataType: String?,
): Parcelable {
   companion object CREATOR : Parcelable.Creator<PublicVariable> {
      override fun createFromParcel(parcel: Parcel): PublicVariable {
         return PublicVariable(
            if (parcel.readInt() == 0) null else PublicVariableType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
         )
      }
      override fun newArray(size: Int): Array<PublicVariable?> {
         return arrayOfNulls(size)
      }
   }

   override fun describeContents(): Int {
      return 0
   }
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      // A leading 0/1 flag marks whether the nullable key follows
      if(key == null) parcel.writeInt(0)
      else {
         parcel.writeInt(1)
         parcel.writeString(key.name)
      }
      parcel.writeString(value)
      parcel.writeString(dataType)
   }
}
