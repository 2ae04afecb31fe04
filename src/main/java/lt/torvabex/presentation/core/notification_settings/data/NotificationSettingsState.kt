/*
 * Carries notification settings data, including countries, marketing agreements and parking
 * notification choices, and flattens it to and from an Android Parcel. writeToParcel lays the six
 * fields out in declaration order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. Any field added, removed or reordered must change both sides together,
 * or every later read lands on the wrong bytes.
 */
package lt.torvabex.presentation.core.notification_settings.data

import android.os.Parcel
import android.os.Parcelable
import lt.torvabex.data.local.model.Country
import lt.torvabex.data.local.model.MarketingAgreement
import lt.torvabex.data.local.model.NotificationChannel

data class NotificationSettingsState(
    val availableCountries: List<Country>?,
    val parkingNotificationIntervalSelected: String,
    val partnerMarketingAgreements: List<MarketingAgreement>?,
    val uniParkMarketingAgreements: List<MarketingAgreement>?,
    val parkingNotificationIntervals: List<NotificationChannel>,
    val parkingNotificationChannels: List<NotificationChannel>
) : Parcelable {

    // Nullable lists carry a presence flag (0/1) before their size
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { kotlinx.parcelize.parcelableCreator<Country>().createFromParcel(parcel) },
        parcel.readString().orEmpty(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { MarketingAgreement.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { MarketingAgreement.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { NotificationChannel.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { NotificationChannel.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * The write order must mirror the constructor's reads: for example, two countries write 1,
     * then 2, then each country's own fields, all before the interval string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes 1 then 0, so it reads back as an empty list, not as null.
        val countries = availableCountries
        if (countries == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countries.size)
            for (country in countries) {
                country.writeToParcel(parcel, flags)
            }
        }
        // This value is never null here; on read, a missing string would become empty through
        // orEmpty().
        parcel.writeString(parkingNotificationIntervalSelected)
        val partnerAgreements = partnerMarketingAgreements
        if (partnerAgreements == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(partnerAgreements.size)
            for (agreement in partnerAgreements) {
                agreement.writeToParcel(parcel, flags)
            }
        }
        val uniParkAgreements = uniParkMarketingAgreements
        if (uniParkAgreements == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(uniParkAgreements.size)
            for (agreement in uniParkAgreements) {
                agreement.writeToParcel(parcel, flags)
            }
        }
        // The two channel lists are non-nullable, so their size is written with no presence flag
        // before it.
        parcel.writeInt(parkingNotificationIntervals.size)
        for (channel in parkingNotificationIntervals) {
            channel.writeToParcel(parcel, flags)
        }
        parcel.writeInt(parkingNotificationChannels.size)
        for (channel in parkingNotificationChannels) {
            channel.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0, declaring no file descriptors or other special objects in the flattened contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds this state through createFromParcel; newArray only allocates null slots of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<NotificationSettingsState> {
        override fun createFromParcel(parcel: Parcel): NotificationSettingsState {
            return NotificationSettingsState(parcel)
        }

        override fun newArray(size: Int): Array<NotificationSettingsState?> {
            return arrayOfNulls(size)
        }
    }
}
