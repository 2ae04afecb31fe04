/*
 * Holds the main screen's whole UI state in one data class and flattens it into an Android Parcel.
 * The secondary constructor builds a blank starting state with only country and language set.
 * writeToParcel emits every field in declaration order. Nullable objects and numbers get a 0/1
 * marker, lists get a size prefix, and strings and points are written directly. Whatever restores
 * the state must read the values back in exactly this sequence.
 */
package lt.torvabex.presentation.activity.main.data

import android.os.Parcel
import android.os.Parcelable
import com.mapbox.geojson.Point
import creator.ParcelCreator
import lt.torvabex.data.local.model.KeyValue
import lt.torvabex.data.local.model.Message
import lt.torvabex.data.local.model.PayResponse
import lt.torvabex.data.local.model.PublicVariable
import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.local.type.TransactionType

/**
 * lastUserLocation is the only var property, so it can be changed in place. Every other field
 * changes only through copy() or a new instance.
 */
data class MainActivityState(
    val settings: Settings?,
    val userData: List<KeyValue>,
    val publicVariables: List<PublicVariable>,
    val publicVariablesLastCountry: String?,
    val canUpdateApplication: Boolean?,
    val mapLastPosition: Point?,
    var lastUserLocation: Point?,
    val mapLastZoom: Double?,
    val hasActiveServices: Boolean?,
    val addPaymentMethodInProgress: Boolean,
    val activeServiceType: TransactionType?,
    val isPendingPermissionPostLaunch: Boolean,
    val lastUnreadMessage: Message?,
    val unreadNewsItemsCount: Int,
    val latestTransactionId: String?,
    val latestPaymentId: String?,
    val hasRequestedUsersLocation: Boolean,
    val allDataLoaded: Boolean,
    val playSplashAnimationFromMiddle: Boolean,
    val isPostCountryChange: Boolean,
    val initialDataLoaded: Boolean,
    val lastBlikPayResponse: PayResponse?,
    val isSplashScreenVisible: Boolean,
    val isLoggedIn: Boolean,
    val isMapFollowingUser: Boolean,
    val lastCountryCode: String?,
    val lastLanguageId: String?,
    val refreshSettingsOnMapScreen: Boolean,
    val hasClosedSuggestion: Boolean,
    val servicesSuggested: Boolean,
) : Parcelable {

    /**
     * The primary constructor has no defaults, so a call with no arguments resolves here. It
     * yields countryCode "lv" and languageId "en", empty lists, a zero counter, false flags, and
     * null for the nullable fields. The exception is canUpdateApplication, which starts as false
     * rather than null.
     */
    constructor(
        countryCode: String? = "lv",
        languageId: String? = "en",
    ) : this(
        settings = null,
        userData = emptyList(),
        publicVariables = emptyList(),
        publicVariablesLastCountry = null,
        canUpdateApplication = false,
        mapLastPosition = null,
        lastUserLocation = null,
        mapLastZoom = null,
        hasActiveServices = null,
        addPaymentMethodInProgress = false,
        activeServiceType = null,
        isPendingPermissionPostLaunch = false,
        lastUnreadMessage = null,
        unreadNewsItemsCount = 0,
        latestTransactionId = null,
        latestPaymentId = null,
        hasRequestedUsersLocation = false,
        allDataLoaded = false,
        playSplashAnimationFromMiddle = false,
        isPostCountryChange = false,
        initialDataLoaded = false,
        lastBlikPayResponse = null,
        isSplashScreenVisible = false,
        isLoggedIn = false,
        isMapFollowingUser = false,
        lastCountryCode = countryCode,
        lastLanguageId = languageId,
        refreshSettingsOnMapScreen = false,
        hasClosedSuggestion = false,
        servicesSuggested = false,
    )

    /**
     * Returns 0 because the written state carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a 0/1 presence marker.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: a null settings writes the single int 0. A present one writes 1, then its own
        // fields through its writeToParcel.
        settings.also { value ->
            if (value == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                value.writeToParcel(parcel, flags)
            }
        }
        // Each list is written as its size followed by that many entries, with no marker per
        // entry. An empty list writes only 0.
        parcel.writeInt(this.userData.size)
        this.userData.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(this.publicVariables.size)
        this.publicVariables.forEach { it.writeToParcel(parcel, flags) }
        // writeString accepts null itself, so the string fields need no separate presence marker.
        parcel.writeString(publicVariablesLastCountry)
        // A nullable Boolean takes one or two ints: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0.
        canUpdateApplication.also { value ->
            if (value == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (value) 1 else 0)
            }
        }
        // Both points go through writeSerializable, which also records null, so neither gets a
        // marker.
        parcel.writeSerializable(this.mapLastPosition)
        parcel.writeSerializable(this.lastUserLocation)
        // Example: a zoom of 14.5 writes int 1 then double 14.5, while null writes only 0.
        mapLastZoom.also { i ->
            if (i == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(i)
            }
        }
        hasActiveServices.also { value ->
            if (value == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (value) 1 else 0)
            }
        }
        // Non-null Booleans are a single int, 1 or 0, with no marker.
        parcel.writeInt(if (this.addPaymentMethodInProgress) 1 else 0)
        // A present service type is stored as its name string after the marker, so restoring it
        // needs a lookup by that name.
        activeServiceType.also { t ->
            if (t == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeString(t.name)
            }
        }
        parcel.writeInt(if (this.isPendingPermissionPostLaunch) 1 else 0)
        lastUnreadMessage.also { m ->
            if (m == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                m.writeToParcel(parcel, flags)
            }
        }
        // The counter is written as-is, zero included.
        parcel.writeInt(this.unreadNewsItemsCount)
        parcel.writeString(this.latestTransactionId)
        parcel.writeString(this.latestPaymentId)
        parcel.writeInt(if (this.hasRequestedUsersLocation) 1 else 0)
        parcel.writeInt(if (this.allDataLoaded) 1 else 0)
        parcel.writeInt(if (this.playSplashAnimationFromMiddle) 1 else 0)
        parcel.writeInt(if (this.isPostCountryChange) 1 else 0)
        parcel.writeInt(if (this.initialDataLoaded) 1 else 0)
        // Uses the same marker-then-own-fields pattern as settings and lastUnreadMessage.
        lastBlikPayResponse.also { blikPayResponse ->
            if (blikPayResponse == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                blikPayResponse.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (this.isSplashScreenVisible) 1 else 0)
        parcel.writeInt(if (this.isLoggedIn) 1 else 0)
        parcel.writeInt(if (this.isMapFollowingUser) 1 else 0)
        // The "lv"/"en" values from the secondary constructor end up here unless they were
        // replaced.
        parcel.writeString(this.lastCountryCode)
        parcel.writeString(this.lastLanguageId)
        parcel.writeInt(if (this.refreshSettingsOnMapScreen) 1 else 0)
        parcel.writeInt(if (this.hasClosedSuggestion) 1 else 0)
        parcel.writeInt(if (this.servicesSuggested) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainActivityState> = ParcelCreator(4)
    }
}
