/*
 * Settings is a data class of user settings that writes itself into an Android Parcel by hand, and
 * CREATOR.createFromParcel rebuilds it from that Parcel. Both methods walk the fields in the same
 * fixed order. Nested objects are written by their own writeToParcel and read back by their own
 * creators. Any change to a field's order, type or flag in one method must be made in the other
 * too, or every later read shifts and returns wrong values.
 */
package lt.torvabex.data.local.model

import android.os.Parcel
import android.os.Parcelable

data class Settings(
    val userId: String,
    var countryCode: String?,
    var preferredLanguage: String?,
    val latestAppVersion: Long = 100L,
    val agreedToTermsTranslationKey: String?,
    var agreedToTerms: Boolean = false,
    val agreementValid: Boolean = false,
    var availableCountries: List<Country>? = null,
    var marketingAgreements: List<MarketingAgreement>? = null,
    val isRegistered: Boolean = false,
    val activeVehicle: ActiveVehicle? = null,
    val forcedToAddVehicle: Boolean = false,
    val activePayment: ActivePayment? = null,
    val hasActivePaymentMethod: Boolean? = null,
    val hasPhoneNumber: Boolean? = null
) : Parcelable {

    // Nullable values are prefixed with a 0/1 presence flag; lists also carry their size.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(countryCode)
        dest.writeString(preferredLanguage)
        dest.writeLong(latestAppVersion)
        dest.writeString(agreedToTermsTranslationKey)
        // Booleans travel as ints: true is 1, false is 0, and the reader treats any nonzero value
        // as true.
        dest.writeInt(if (agreedToTerms) 1 else 0)
        dest.writeInt(if (agreementValid) 1 else 0)
        // The property is a var, so it is copied to a local first; Kotlin cannot smart-cast a
        // mutable property to non-null.
        val availableCountries = availableCountries
        if (availableCountries == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(availableCountries.size)
            for (country in availableCountries) {
                // The reader rebuilds each Country with parcelableCreator<Country>(), so that
                // creator must read exactly what Country.writeToParcel writes.
                country.writeToParcel(dest, flags)
            }
        }
        val marketingAgreements = marketingAgreements
        if (marketingAgreements == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(marketingAgreements.size)
            for (agreement in marketingAgreements) {
                agreement.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if (isRegistered) 1 else 0)
        // activeVehicle is a val, so it smart-casts to non-null without a local copy.
        if (activeVehicle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            activeVehicle.writeToParcel(dest, flags)
        }
        dest.writeInt(if (forcedToAddVehicle) 1 else 0)
        if (activePayment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            activePayment.writeToParcel(dest, flags)
        }
        // A nullable Boolean takes up to two ints: null writes 0, false writes 1,0 and true writes
        // 1,1.
        if (hasActivePaymentMethod == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasActivePaymentMethod) 1 else 0)
        }
        if (hasPhoneNumber == null) {
            dest.writeInt(0)
            // hasPhoneNumber is the last field, so returning early here skips nothing.
            return
        }
        dest.writeInt(1)
        dest.writeInt(if (hasPhoneNumber) 1 else 0)
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the Parcel carries no file descriptors.
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android needs in order to find the
         * creator for a Parcelable class.
         */
        @field:JvmField
        val CREATOR: Parcelable.Creator<Settings> = object : Parcelable.Creator<Settings> {
            override fun createFromParcel(parcel: Parcel): Settings {
                // The arguments are positional, so their order must match both the constructor and
                // writeToParcel.
                return Settings(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else {
                        // The size is read only after a nonzero flag, so an empty list (flag 1,
                        // size 0) comes back as an empty list, not as null.
                        val size = parcel.readInt()
                        val countries = ArrayList<Country>(size)
                        repeat(size) { countries.add(kotlinx.parcelize.parcelableCreator<Country>().createFromParcel(parcel)) }
                        countries
                    },
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val agreements = ArrayList<MarketingAgreement>(size)
                        repeat(size) { agreements.add(MarketingAgreement.CREATOR.createFromParcel(parcel)) }
                        agreements
                    },
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else ActiveVehicle.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else ActivePayment.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Settings?> {
                // Every slot in the returned array starts as null.
                return arrayOfNulls(size)
            }
        }
    }
}
