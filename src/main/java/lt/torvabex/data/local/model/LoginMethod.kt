/*
 * Describes one sign-in option (type, translation key, display order) and parcels it by hand. The
 * type and the order are each preceded by an int flag, 0 for null and 1 for present, and
 * createFromParcel reads every flag and value back in the same sequence.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable

import lt.torvabex.data.local.type.SignInType

data class LoginMethod(
    val code: SignInType?,
    val translationKey: String?,
    val order: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum travels as its name, so reading uses SignInType.valueOf, which throws if
            // the name matches no constant.
            parcel.writeString(code.name)
        }
        parcel.writeString(translationKey)
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginMethod> {
        override fun createFromParcel(parcel: Parcel): LoginMethod {
            return LoginMethod(
                if (parcel.readInt() == 0) null else SignInType.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LoginMethod?> {
            return arrayOfNulls(size)
        }
    }
}
