/*
 * Rebuilds a MainActivityState from a Parcel, whatever creator kind is given. The read order has
 * to match the writer's field order exactly, since the Parcel holds no field names. A nullable
 * value is preceded by an int flag, and its value is read only when the flag is nonzero. A list is
 * an int count followed by that many entries. Points come back through readSerializable, with no
 * flag.
 */
package creator

import android.os.Parcel
import android.os.Parcelable
import com.mapbox.geojson.Point
import kotlinx.parcelize.parcelableCreator
import lt.torvabex.data.local.model.KeyValue
import lt.torvabex.data.local.model.Message
import lt.torvabex.data.local.model.PayResponse
import lt.torvabex.data.local.model.PublicVariable
import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.local.type.TransactionType
import lt.torvabex.presentation.activity.main.data.MainActivityState

/**
 * Reads back what a Parcelable of the app wrote; the one [kind] in use, 4, is MainActivityState,
 * read field by field in the order its writeToParcel writes them (0 or 1 before each nullable value).
 */
class ParcelCreator<T>(@Suppress("unused") private val kind: Int) : Parcelable.Creator<T> {

    /**
     * Every call reads a MainActivityState, because kind is ignored; the unchecked cast to T fails
     * only where a caller uses the result as another type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = readMainActivityState(parcel) as T

    /**
     * The array's runtime type is MainActivityState[], whatever T is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = arrayOfNulls<MainActivityState>(size) as Array<T?>

    /**
     * Each read moves the Parcel's position forward, so reordering or dropping one line shifts
     * every later field and corrupts the result.
     */
    private fun readMainActivityState(parcel: Parcel): MainActivityState {
        // Reads one int; any nonzero value, not just 1, counts as true.
        fun flag() = parcel.readInt() != 0
        // Example: canUpdateApplication as ints 1,0 gives false, while 0 alone gives null and no
        // second int is read. A userData count of 2 reads two KeyValue entries. An unknown
        // activeServiceType name makes valueOf throw.
        return MainActivityState(
            settings = if (flag()) Settings.CREATOR.createFromParcel(parcel) else null,
            userData = List(parcel.readInt()) { parcelableCreator<KeyValue>().createFromParcel(parcel) },
            publicVariables = List(parcel.readInt()) { PublicVariable.createFromParcel(parcel) },
            publicVariablesLastCountry = parcel.readString(),
            canUpdateApplication = if (flag()) flag() else null,
            mapLastPosition = parcel.readSerializable() as Point?,
            lastUserLocation = parcel.readSerializable() as Point?,
            mapLastZoom = if (flag()) parcel.readDouble() else null,
            hasActiveServices = if (flag()) flag() else null,
            addPaymentMethodInProgress = flag(),
            activeServiceType = if (flag()) TransactionType.valueOf(parcel.readString()!!) else null,
            isPendingPermissionPostLaunch = flag(),
            lastUnreadMessage = if (flag()) Message.CREATOR.createFromParcel(parcel) else null,
            unreadNewsItemsCount = parcel.readInt(),
            latestTransactionId = parcel.readString(),
            latestPaymentId = parcel.readString(),
            hasRequestedUsersLocation = flag(),
            allDataLoaded = flag(),
            playSplashAnimationFromMiddle = flag(),
            isPostCountryChange = flag(),
            initialDataLoaded = flag(),
            lastBlikPayResponse = if (flag()) PayResponse.createFromParcel(parcel) else null,
            isSplashScreenVisible = flag(),
            isLoggedIn = flag(),
            isMapFollowingUser = flag(),
            lastCountryCode = parcel.readString(),
            lastLanguageId = parcel.readString(),
            refreshSettingsOnMapScreen = flag(),
            hasClosedSuggestion = flag(),
            servicesSuggested = flag(),
        )
    }
}
