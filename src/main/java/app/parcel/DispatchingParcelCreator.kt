/*
 * Rebuilds objects of many unrelated types from an Android Parcel, and each instance handles the
 * one type picked by the integer kind fixed at construction. createFromParcel and newArray branch
 * on the same kind values, 0 through 28 plus a shared fallback, so one instance yields objects and
 * arrays of the same element type. Some readers take values in a fixed sequence, and each read
 * must match the writer's order exactly. Others loop over tagged fields and dispatch on an id, so
 * field order does not matter and absent fields keep their defaults. The two companion writers
 * emit tagged fields under the same ids that readActionRef and readSampleRecord dispatch on.
 */
package app.parcel

import status.ResultStatus

import analytics.PayloadMessage
import analytics.ItemList2
import analytics.ItemListEnvelope
import analytics.SampleRecord
import analytics.SessionConfig
import analytics.TimingInfo
import analytics.EventDetails
import analytics.BundleHolder
import analytics.BundleHolderAlt
import analytics.ActionRef
import analytics.StatusInfo

import app.bundle.ParcelableBundleMap

import android.content.Intent
import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat

import androidx.fragment.app.F_2
import androidx.fragment.app.K_2
import androidx.fragment.app.O_2
import androidx.fragment.app.b_2
import androidx.fragment.app.c_2

import results.ActivityResultData
import results.StringListResult
import results.ServiceResponse

import com.google.android.gms.common.a_2
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.G1_2
import com.mapbox.maps.ScreenCoordinate

import java.util.ArrayList
import java.util.LinkedHashMap

import mapmode.ViewMode

import mapsettings.MapCameraOptions

import parcelutil.ParcelLists

import lt.torvabex.data.local.model.ActivePayment
import lt.torvabex.data.local.model.Bank
import lt.torvabex.data.local.model.BankAccount
import lt.torvabex.data.local.model.BankInitLinkState
import lt.torvabex.data.local.model.CountryBank
import lt.torvabex.data.local.model.CreditCard
import lt.torvabex.data.local.model.Message
import lt.torvabex.data.local.model.PaymentHistoryItem
import lt.torvabex.data.local.model.PaymentMethod
import lt.torvabex.presentation.auth.bank_payment_methods.data.AuthBankPaymentMethodsState
import lt.torvabex.presentation.auth.credit_card_payment_methods.data.AuthCreditCardPaymentMethodsState
import lt.torvabex.presentation.auth.invitation.data.AuthInvitationState
import lt.torvabex.presentation.core.notifications.data.NotificationState
import lt.torvabex.presentation.core.payment_history.data.PaymentHistoryState

/**
 * A single [Parcelable.Creator] shared by several parcelable classes.
 *
 * [kind] selects which class [createFromParcel] reads and which element type [newArray] creates.
 */
class DispatchingParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any?> {

    /**
     * Picks the reader for kind. Any kind outside 0..28, such as 29 or -1, falls to the else
     * branch and reads an AuthInvitationState. Most branches delegate to a private reader below,
     * while a few call a type's Parcel constructor or fill fields inline. A new kind needs the
     * same number in newArray, or the objects and the arrays would disagree on type.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        return when (kind) {
            0 -> readNotificationState(parcel)
            1 -> readAuthBankPaymentMethodsState(parcel)
            2 -> readTimingInfo(parcel)
            3 -> readEventDetails(parcel)
            4 -> readBundleHolder(parcel)
            5 -> readBundleHolderAlt(parcel)
            6 -> readActionRef(parcel)
            7 -> readStatusInfo(parcel)
            8 -> readPayloadMessage(parcel)
            9 -> readItemList2(parcel)
            10 -> readItemListEnvelope(parcel)
            11 -> readSampleRecord(parcel)
            12 -> readSessionConfig(parcel)
            13 -> readPaymentHistoryState(parcel)
            14 -> readAuthCreditCardPaymentMethodsState(parcel)
            15 -> readParcelableBundleMap(parcel)
            16 -> readMapCameraOptions(parcel)
            17 -> MediaItem(parcel)
            18 -> readMediaDescriptionCompat(parcel)
            19 -> MediaMetadataCompat(parcel)
            // RatingCompat takes an int and then a float, so the writer must put them in the same
            // order.
            20 -> RatingCompat(parcel.readInt(), parcel.readFloat())
            21 -> b_2(parcel)
            22 -> c_2(parcel)
            // Reads a string and then an int into the new F_2, so the writer must use that order.
            23 -> F_2().apply {
                d = parcel.readString()
                e = parcel.readInt()
            }
            // w, x and y get starting values that the reads below replace at once. The parcel is
            // read in a fixed sequence: two string lists, a typed b_2 array, an int, a string, a
            // string list, and then typed lists of c_2 and F_2. Changing any step shifts every
            // later read.
            24 -> K_2().apply {
                w = null
                x = ArrayList()
                y = ArrayList()
                d = parcel.createStringArrayList()
                e = parcel.createStringArrayList()
                i = parcel.createTypedArray(b_2.CREATOR)
                v = parcel.readInt()
                w = parcel.readString()
                x = parcel.createStringArrayList()
                y = parcel.createTypedArrayList(c_2.CREATOR)
                z = parcel.createTypedArrayList(F_2.CREATOR)
            }
            25 -> O_2(parcel)
            26 -> readActivityResultData(parcel)
            27 -> readStringListResult(parcel)
            28 -> readServiceResponse(parcel)
            else -> {
                // The two flags are read first and the username last, even though the constructor
                // takes the username first, so keep the parcel order and the argument order apart.
                // A flag is true for any nonzero int.
                val isInvitationCodeLoading = parcel.readInt() != 0
                val isSensorsPermissionRequestNeeded = parcel.readInt() != 0
                val username = parcel.readString()
                AuthInvitationState(username, isInvitationCodeLoading, isSensorsPermissionRequestNeeded)
            }
        }
    }

    /**
     * The unchecked cast is needed because Kotlin arrays are invariant. On the JVM the created
     * array keeps its specific element type, so storing an element of another type into it throws
     * ArrayStoreException. Each number here must stay paired with the same type as in
     * createFromParcel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        return when (kind) {
            0 -> arrayOfNulls<NotificationState>(size)
            1 -> arrayOfNulls<AuthBankPaymentMethodsState>(size)
            2 -> arrayOfNulls<TimingInfo>(size)
            3 -> arrayOfNulls<EventDetails>(size)
            4 -> arrayOfNulls<BundleHolder>(size)
            5 -> arrayOfNulls<BundleHolderAlt>(size)
            6 -> arrayOfNulls<ActionRef>(size)
            7 -> arrayOfNulls<StatusInfo>(size)
            8 -> arrayOfNulls<PayloadMessage>(size)
            9 -> arrayOfNulls<ItemList2>(size)
            10 -> arrayOfNulls<ItemListEnvelope>(size)
            11 -> arrayOfNulls<SampleRecord>(size)
            12 -> arrayOfNulls<SessionConfig>(size)
            13 -> arrayOfNulls<PaymentHistoryState>(size)
            14 -> arrayOfNulls<AuthCreditCardPaymentMethodsState>(size)
            15 -> arrayOfNulls<ParcelableBundleMap>(size)
            16 -> arrayOfNulls<MapCameraOptions>(size)
            17 -> arrayOfNulls<MediaItem>(size)
            18 -> arrayOfNulls<MediaDescriptionCompat>(size)
            19 -> arrayOfNulls<MediaMetadataCompat>(size)
            20 -> arrayOfNulls<RatingCompat>(size)
            21 -> arrayOfNulls<b_2>(size)
            22 -> arrayOfNulls<c_2>(size)
            23 -> arrayOfNulls<F_2>(size)
            24 -> arrayOfNulls<K_2>(size)
            25 -> arrayOfNulls<O_2>(size)
            26 -> arrayOfNulls<ActivityResultData>(size)
            27 -> arrayOfNulls<StringListResult>(size)
            28 -> arrayOfNulls<ServiceResponse>(size)
            else -> arrayOfNulls<AuthInvitationState>(size)
        } as Array<Any?>
    }

    /**
     * A leading int acts as a presence flag: 0 gives a null list, and any other value is followed
     * by a size and that many Message entries. A size of 0 gives an empty, non-null list, which
     * stays distinct from the null case.
     */
    private fun readNotificationState(parcel: Parcel): NotificationState {
        val hasContent = parcel.readInt() != 0
        return NotificationState(
            if (!hasContent) null else {
                val size = parcel.readInt()
                ArrayList<Message>(size).apply {
                    var i = 0
                    // The returned value is the next index, and the loop ends only when it equals
                    // size exactly.
                    while (i != size) i = ParcelLists.addFromParcel(Message.CREATOR, parcel, this, i, 1)
                }
            },
        )
    }

    /**
     * Kotlin evaluates arguments left to right, so the parcel is read in the order of these
     * constructor arguments. That order is a string, five flagged lists, two flagged ActivePayment
     * values, a flagged BankInitLinkState, and then a final string. Reordering the arguments would
     * change the read order and misread every later field.
     */
    private fun readAuthBankPaymentMethodsState(parcel: Parcel): AuthBankPaymentMethodsState {
        return AuthBankPaymentMethodsState(
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<Bank>(size).apply {
                    var i = 0
                    while (i != size) i = ParcelLists.addFromParcel(Bank.CREATOR, parcel, this, i, 1)
                }
            },
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<Bank>(size).apply {
                    var i = 0
                    while (i != size) i = ParcelLists.addFromParcel(Bank.CREATOR, parcel, this, i, 1)
                }
            },
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<PaymentMethod>(size).apply {
                    var i = 0
                    while (i != size) i = ParcelLists.addFromParcel(PaymentMethod.CREATOR, parcel, this, i, 1)
                }
            },
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<CountryBank>(size).apply {
                    var i = 0
                    // Unlike the other lists, CountryBank entries come from the creator that
                    // kotlinx.parcelize generates, found through parcelableCreator.
                    while (i != size) i = ParcelLists.addFromParcel(kotlinx.parcelize.parcelableCreator<CountryBank>(), parcel, this, i, 1)
                }
            },
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<BankAccount>(size).apply {
                    var i = 0
                    while (i != size) i = ParcelLists.addFromParcel(BankAccount.CREATOR, parcel, this, i, 1)
                }
            },
            if (parcel.readInt() == 0) null else ActivePayment.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ActivePayment.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else BankInitLinkState.CREATOR.createFromParcel(parcel),
            parcel.readString(),
        )
    }

    /**
     * Each tagged reader follows one pattern. A bound is taken first, then the loop reads an int
     * header and dispatches on its low 16 bits, since toChar keeps only those. Any unrecognised id
     * goes to the else branch, and fields that never appear keep the defaults set before the loop.
     * Here, absent ids leave all three times at 0.
     */
    private fun readTimingInfo(parcel: Parcel): TimingInfo {
        val headerPos = A1_2.k0(parcel)
        var timeoutMillis = 0L
        var cmsTimeoutMillis = 0L
        var dcsTimeoutMillis = 0L
        while (parcel.dataPosition() < headerPos) {
            val header = parcel.readInt()
            when (header.toChar()) {
                1.toChar() -> timeoutMillis = A1_2.X(parcel, header)
                // Field 2 is read as an Int and widened to Long, then narrowed back with toInt
                // when the object is built, so it keeps its Int value.
                2.toChar() -> cmsTimeoutMillis = A1_2.W(parcel, header).toLong()
                3.toChar() -> dcsTimeoutMillis = A1_2.X(parcel, header)
                else -> A1_2.g0(parcel, header)
            }
        }
        A1_2.x(parcel, headerPos)
        // The constructor takes the field 2 value first, ahead of fields 1 and 3, so the argument
        // order differs from the id order.
        return TimingInfo(cmsTimeoutMillis.toInt(), timeoutMillis, dcsTimeoutMillis)
    }

    /**
     * Ids run from 2 to 12, and id 1 or any other value goes to the else branch. Ids 8, 10 and 12
     * hold ActionRef values read through ActionRef.CREATOR, ids 9 and 11 hold Long values, and any
     * of them stays null or 0 when absent.
     */
    private fun readEventDetails(parcel: Parcel): EventDetails {
        val headerPos = A1_2.k0(parcel)
        var eventId: String? = null
        var eventType: String? = null
        var payload: SampleRecord? = null
        var eventTimeMillis = 0L
        var isFireAndForget = false
        var providerId: String? = null
        var onCallback: ActionRef? = null
        var onCallbackId: Long = 0
        var onCancel: ActionRef? = null
        var onCancelId: Long = 0
        var onFail: ActionRef? = null
        while (parcel.dataPosition() < headerPos) {
            val header = parcel.readInt()
            when (header.toChar()) {
                2.toChar() -> eventId = A1_2.r(parcel, header)
                3.toChar() -> eventType = A1_2.r(parcel, header)
                4.toChar() -> payload = A1_2.q(parcel, header, SampleRecord.CREATOR) as SampleRecord?
                5.toChar() -> eventTimeMillis = A1_2.X(parcel, header)
                6.toChar() -> isFireAndForget = A1_2.T(parcel, header)
                7.toChar() -> providerId = A1_2.r(parcel, header)
                8.toChar() -> onCallback = A1_2.q(parcel, header, ActionRef.CREATOR) as ActionRef?
                9.toChar() -> onCallbackId = A1_2.X(parcel, header)
                10.toChar() -> onCancel = A1_2.q(parcel, header, ActionRef.CREATOR) as ActionRef?
                11.toChar() -> onCancelId = A1_2.X(parcel, header)
                12.toChar() -> onFail = A1_2.q(parcel, header, ActionRef.CREATOR) as ActionRef?
                else -> A1_2.g0(parcel, header)
            }
        }
        A1_2.x(parcel, headerPos)
        return EventDetails(eventId, eventType, payload, eventTimeMillis, isFireAndForget, providerId, onCallback, onCallbackId, onCancel, onCancelId, onFail)
    }

    /**
     * Reads only id 1 into the Bundle. readBundleHolderAlt has the same shape but uses id 2, so a
     * Bundle stored under id 2 would go to the else branch here and span would stay null.
     */
    private fun readBundleHolder(parcel: Parcel): BundleHolder {
        val headerPos = A1_2.k0(parcel)
        var span: Bundle? = null
        while (parcel.dataPosition() < headerPos) {
            val header = parcel.readInt()
            when (header.toChar()) {
                1.toChar() -> span = A1_2.l(parcel, header)
                else -> A1_2.g0(parcel, header)
            }
        }
        A1_2.x(parcel, headerPos)
        return BundleHolder(span)
    }

    /**
     * Mirrors readBundleHolder, except that the Bundle sits under id 2; any id 1 field lands in
     * the else branch.
     */
    private fun readBundleHolderAlt(parcel: Parcel): BundleHolderAlt {
        val headerPos = A1_2.k0(parcel)
        var span: Bundle? = null
        while (parcel.dataPosition() < headerPos) {
            val header = parcel.readInt()
            when (header.toChar()) {
                2.toChar() -> span = A1_2.l(parcel, header)
                else -> A1_2.g0(parcel, header)
            }
        }
        A1_2.x(parcel, headerPos)
        return BundleHolderAlt(span)
    }

    /**
     * Ids 2 to 5 here match the ids writeActionRef uses, so its output reads back into the same
     * four fields. importance stays 0 if id 5 is absent.
     */
    private fun readActionRef(parcel: Parcel): ActionRef {
        val headerPos = A1_2.k0(parcel)
        var exponentKey: String? = null
        var output: BundleHolderAlt? = null
        var exponentValue: String? = null
        var importance = 0L
        while (parcel.dataPosition() < headerPos) {
            val header = parcel.readInt()
            when (header.toChar()) {
                2.toChar() -> exponentKey = A1_2.r(parcel, header)
                3.toChar() -> output = A1_2.q(parcel, header, BundleHolderAlt.CREATOR) as BundleHolderAlt?
                4.toChar() -> exponentValue = A1_2.r(parcel, header)
                5.toChar() -> importance = A1_2.X(parcel, header)
                else -> A1_2.g0(parcel, header)
            }
        }
        A1_2.x(parcel, headerPos)
        return ActionRef(exponentKey, output, exponentValue, importance)
    }

    /**
     * The constructor takes the timestamp, the reason and the key in that order, while they arrive
     * under ids 2, 3 and 1.
     */
    private fun readStatusInfo(parcel: Parcel): StatusInfo {
        val headerPos = A1_2.k0(parcel)
        var targetKey: String? = null
        var statusTimestamp = 0.toLong()
        var statusReason = 0
        while (parcel.dataPosition() < headerPos) {
            val header = parcel.readInt()
            when (header.toChar()) {
                1.toChar() -> targetKey = A1_2.r(parcel, header)
                2.toChar() -> statusTimestamp = A1_2.X(parcel, header)
                3.toChar() -> statusReason = A1_2.W(parcel, header)
                else -> A1_2.g0(parcel, header)
            }
        }
        A1_2.x(parcel, headerPos)
        return StatusInfo(statusTimestamp, statusReason, targetKey)
    }

    /**
     * Ids 1 to 7 map one to one onto the constructor arguments in the same order. The byte array
     * under id 2 and the Bundle under id 4 stay null when absent.
     */
    private fun readPayloadMessage(parcel: Parcel): PayloadMessage {
        val headerPos = A1_2.k0(parcel)
        var onBlock: Long = 0
        var onBlockedMessage: ByteArray? = null
        var action: String? = null
        var onCallbackComplete: Bundle? = null
        var onFail: Int = 0
        var onCancel: Long = 0
        var status: String? = null
        while (parcel.dataPosition() < headerPos) {
            val header = parcel.readInt()
            when (header.toChar()) {
                1.toChar() -> onBlock = A1_2.X(parcel, header)
                2.toChar() -> onBlockedMessage = A1_2.m(parcel, header)
                3.toChar() -> action = A1_2.r(parcel, header)
                4.toChar() -> onCallbackComplete = A1_2.l(parcel, header)
                5.toChar() -> onFail = A1_2.W(parcel, header)
                6.toChar() -> onCancel = A1_2.X(parcel, header)
                7.toChar() -> status = A1_2.r(parcel, header)
                else -> A1_2.g0(parcel, header)
            }
        }
        A1_2.x(parcel, headerPos)
        return PayloadMessage(onBlock, onBlockedMessage, action, onCallbackComplete, onFail, onCancel, status)
    }

    /**
     * Holds a single list under id 1; if that field is missing, the list stays null rather than
     * empty.
     */
    private fun readItemList2(parcel: Parcel): ItemList2 {
        val headerPos = A1_2.k0(parcel)
        var entries: ArrayList<*>? = null
        while (parcel.dataPosition() < headerPos) {
            val header = parcel.readInt()
            when (header.toChar()) {
                1.toChar() -> entries = A1_2.p(parcel, header)
                else -> A1_2.g0(parcel, header)
            }
        }
        A1_2.x(parcel, headerPos)
        return ItemList2(entries)
    }

    /**
     * Reads the PayloadMessage entries through PayloadMessage.CREATOR; items stays null when id 1
     * is absent.
     */
    private fun readItemListEnvelope(parcel: Parcel): ItemListEnvelope {
        val headerPos = A1_2.k0(parcel)
        var items: ArrayList<PayloadMessage>? = null
        while (parcel.dataPosition() < headerPos) {
            val header = parcel.readInt()
            when (header.toChar()) {
                1.toChar() -> items = A1_2.v(parcel, header, PayloadMessage.CREATOR)
                else -> A1_2.g0(parcel, header)
            }
        }
        A1_2.x(parcel, headerPos)
        return ItemListEnvelope(items)
    }

    /**
     * Ids 4, 5 and 8 hold optional numbers, and a size of 0 gives null. A nonzero size is passed
     * to A1_2.m0 with 8 or 4, the byte width of the Long, Float or Double read next. Id 3 is not
     * optional and defaults to 0.
     */
    private fun readSampleRecord(parcel: Parcel): SampleRecord {
        val headerPos = A1_2.k0(parcel)
        var sampleTypeIndex = 0
        var sampleName: String? = null
        var startTimeMillis = 0L
        var endTimeMillis: Long? = null
        var duration: Float? = null
        var endZoneOffset: String? = null
        var endZoneOffset2: String? = null
        var samplingRateHertz: Double? = null
        while (parcel.dataPosition() < headerPos) {
            val header = parcel.readInt()
            when (header.toChar()) {
                1.toChar() -> sampleTypeIndex = A1_2.W(parcel, header)
                2.toChar() -> sampleName = A1_2.r(parcel, header)
                3.toChar() -> startTimeMillis = A1_2.X(parcel, header)
                4.toChar() -> {
                    // If the writer leaves id 4 out entirely, endTimeMillis also stays null, so a
                    // missing field and a zero size give the same result.
                    val size = A1_2.Y(parcel, header)
                    endTimeMillis = if (size != 0) {
                        A1_2.m0(parcel, size, 8)
                        parcel.readLong()
                    } else {
                        null
                    }
                }
                5.toChar() -> {
                    val size = A1_2.Y(parcel, header)
                    duration = if (size != 0) {
                        A1_2.m0(parcel, size, 4)
                        parcel.readFloat()
                    } else {
                        null
                    }
                }
                6.toChar() -> endZoneOffset = A1_2.r(parcel, header)
                7.toChar() -> endZoneOffset2 = A1_2.r(parcel, header)
                8.toChar() -> {
                    val size = A1_2.Y(parcel, header)
                    samplingRateHertz = if (size != 0) {
                        A1_2.m0(parcel, size, 8)
                        parcel.readDouble()
                    } else {
                        null
                    }
                }
                else -> A1_2.g0(parcel, header)
            }
        }
        A1_2.x(parcel, headerPos)
        return SampleRecord(sampleTypeIndex, sampleName, startTimeMillis, endTimeMillis, duration, endZoneOffset, endZoneOffset2, samplingRateHertz)
    }

    /**
     * Several defaults differ from zero. priority starts at 100, the two enabled flags start true,
     * zoneOffset starts at Int.MIN_VALUE widened to Long, and four strings start empty rather than
     * null. A config whose parcel lacks those ids keeps these values. Ids 13, 17, 19, 20, 24 and
     * 33 have no branch and go to the else branch like any unknown id.
     */
    private fun readSessionConfig(parcel: Parcel): SessionConfig {
        val headerPos = A1_2.k0(parcel)
        var stripBodyHeaders = false
        var retryCount = 0
        var isMetricHeartbeat = false
        var isSessionActive = false
        var offsetIndex = 0
        var signatureVersion = 0
        var startTime = 0.toLong()
        var endTime = 0.toLong()
        var followUpTime = 0.toLong()
        var heartbeatTime = 0.toLong()
        var sessionDuration = 0.toLong()
        var requestBodySize = 0.toLong()
        var failureTimeSeconds = 0.toLong()
        var currentMode: String? = ""
        var questionnaireId: String? = ""
        var action: String? = ""
        var description: String? = ""
        var startTimeIso: String? = null
        var endTimeIso: String? = null
        var startZoneOffset: String? = null
        var endZoneOffset: String? = null
        var sessionName: String? = null
        var userAgent: String? = null
        var healthCPUEfficiency: Boolean? = null
        var pendingSignedAttributions: ArrayList<String>? = null
        var prefetchObservationKey: String? = null
        var sessionId: String? = null
        var priority = 100
        var isPrimaryEnabled = true
        var isSecondaryEnabled = true
        var zoneOffset = -2147483648.toLong()
        while (parcel.dataPosition() < headerPos) {
            val header = parcel.readInt()
            when (header.toChar()) {
                2.toChar() -> startTimeIso = A1_2.r(parcel, header)
                3.toChar() -> endTimeIso = A1_2.r(parcel, header)
                4.toChar() -> startZoneOffset = A1_2.r(parcel, header)
                5.toChar() -> endZoneOffset = A1_2.r(parcel, header)
                6.toChar() -> startTime = A1_2.X(parcel, header)
                7.toChar() -> endTime = A1_2.X(parcel, header)
                8.toChar() -> sessionName = A1_2.r(parcel, header)
                9.toChar() -> isPrimaryEnabled = A1_2.T(parcel, header)
                10.toChar() -> stripBodyHeaders = A1_2.T(parcel, header)
                11.toChar() -> zoneOffset = A1_2.X(parcel, header)
                12.toChar() -> userAgent = A1_2.r(parcel, header)
                14.toChar() -> followUpTime = A1_2.X(parcel, header)
                15.toChar() -> retryCount = A1_2.W(parcel, header)
                16.toChar() -> isSecondaryEnabled = A1_2.T(parcel, header)
                18.toChar() -> isMetricHeartbeat = A1_2.T(parcel, header)
                // A size of 0 makes the flag null. Otherwise 4 is passed with the size, and the
                // Int read next becomes true for any nonzero value, so the field has three states:
                // null, false and true.
                21.toChar() -> {
                    val size = A1_2.Y(parcel, header)
                    if (size == 0) {
                        healthCPUEfficiency = null
                    } else {
                        A1_2.m0(parcel, size, 4)
                        healthCPUEfficiency = parcel.readInt() != 0
                    }
                }
                22.toChar() -> heartbeatTime = A1_2.X(parcel, header)
                23.toChar() -> pendingSignedAttributions = A1_2.t(parcel, header)
                25.toChar() -> currentMode = A1_2.r(parcel, header)
                26.toChar() -> questionnaireId = A1_2.r(parcel, header)
                27.toChar() -> prefetchObservationKey = A1_2.r(parcel, header)
                28.toChar() -> isSessionActive = A1_2.T(parcel, header)
                29.toChar() -> sessionDuration = A1_2.X(parcel, header)
                30.toChar() -> priority = A1_2.W(parcel, header)
                31.toChar() -> action = A1_2.r(parcel, header)
                32.toChar() -> offsetIndex = A1_2.W(parcel, header)
                34.toChar() -> requestBodySize = A1_2.X(parcel, header)
                35.toChar() -> sessionId = A1_2.r(parcel, header)
                36.toChar() -> description = A1_2.r(parcel, header)
                37.toChar() -> failureTimeSeconds = A1_2.X(parcel, header)
                38.toChar() -> signatureVersion = A1_2.W(parcel, header)
                else -> A1_2.g0(parcel, header)
            }
        }
        A1_2.x(parcel, headerPos)
        // The 31 arguments follow the order of the ids above, not the order of the local
        // declarations. Swapping two arguments of the same type would still compile and would
        // exchange their values.
        return SessionConfig(startTimeIso, endTimeIso, startZoneOffset, endZoneOffset, startTime, endTime, sessionName, isPrimaryEnabled, stripBodyHeaders, zoneOffset, userAgent, followUpTime, retryCount, isSecondaryEnabled, isMetricHeartbeat, healthCPUEfficiency, heartbeatTime, pendingSignedAttributions, currentMode, questionnaireId, prefetchObservationKey, isSessionActive, sessionDuration, priority, action, offsetIndex, requestBodySize, sessionId, description, failureTimeSeconds, signatureVersion)
    }

    /**
     * Reads two lists in a row, each with its own flag and size. A 0 flag leaves that list null,
     * and the first list must be fully read before the second flag is reached.
     */
    private fun readPaymentHistoryState(parcel: Parcel): PaymentHistoryState {
        var paymentHistoryList: ArrayList<PaymentHistoryItem>? = null
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            paymentHistoryList = ArrayList(size)
            var i = 0
            while (i != size) i = ParcelLists.addFromParcel(PaymentHistoryItem.CREATOR, parcel, paymentHistoryList, i, 1)
        }
        var groupedHistoryItems: ArrayList<PaymentHistoryItem>? = null
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            groupedHistoryItems = ArrayList(size)
            var i = 0
            while (i != size) i = ParcelLists.addFromParcel(PaymentHistoryItem.CREATOR, parcel, groupedHistoryItems, i, 1)
        }
        return PaymentHistoryState(paymentHistoryList, groupedHistoryItems)
    }

    /**
     * No presence flag comes before the cards, so the list is never null, and a size of 0 gives an
     * empty list. The flag read after the list is true for any nonzero int.
     */
    private fun readAuthCreditCardPaymentMethodsState(parcel: Parcel): AuthCreditCardPaymentMethodsState {
        val size = parcel.readInt()
        val cardsList = ArrayList<CreditCard>(size)
        var i = 0
        while (i != size) i = ParcelLists.addFromParcel(CreditCard.CREATOR, parcel, cardsList, i, 1)
        val isSelectNewCardButtonVisible = parcel.readInt() != 0
        return AuthCreditCardPaymentMethodsState(cardsList, isSelectNewCardButtonVisible)
    }

    /**
     * The parcel holds a count followed by that many key and value pairs. LinkedHashMap keeps the
     * pairs in parcel order, and a null key is allowed. A repeated key keeps only its last value,
     * so the map can end up smaller than the count. Values are loaded with the class loader of
     * ParcelableBundleMap.
     */
    private fun readParcelableBundleMap(parcel: Parcel): ParcelableBundleMap {
        val size = parcel.readInt()
        val map = LinkedHashMap<String?, Parcelable?>(size)
        for (i in 0 until size) {
            map[parcel.readString()] = parcel.readParcelable<Parcelable>(ParcelableBundleMap::class.java.classLoader)
        }
        return ParcelableBundleMap(map)
    }

    /**
     * Every boolean is stored as an int, with nonzero meaning true, and all seventeen values are
     * read in constructor order. The mode name must be present and match a ViewMode constant. A
     * null string throws NullPointerException at !!, and an unknown name makes valueOf throw
     * IllegalArgumentException.
     */
    private fun readMapCameraOptions(parcel: Parcel): MapCameraOptions {
        val rotateGesturesEnabled = parcel.readInt() != 0
        val pinchToZoomEnabled = parcel.readInt() != 0
        val flingEnabled = parcel.readInt() != 0
        val zoomEnabled = parcel.readInt() != 0
        val pitchEnabled = parcel.readInt() != 0
        val modeViewport = ViewMode.valueOf(parcel.readString()!!)
        val quickZoomEnabled = parcel.readInt() != 0
        val simultaneousRotateAndPinchToZoomEnabled = parcel.readInt() != 0
        val increaseZoomLevelEnabled = parcel.readInt() != 0
        // focalPoint comes back through Java serialization and may be null.
        val focalPoint = parcel.readSerializable() as ScreenCoordinate?
        val pinchToZoomDecelerationEnabled = parcel.readInt() != 0
        val scrollDecelerationEnabled = parcel.readInt() != 0
        val rotateDecelerationEnabled = parcel.readInt() != 0
        val doubleTapToZoomInEnabled = parcel.readInt() != 0
        val doubleTouchToZoomOutEnabled = parcel.readInt() != 0
        val pixelRatio = parcel.readFloat()
        val immediate = parcel.readInt() != 0
        return MapCameraOptions(
            rotateGesturesEnabled,
            pinchToZoomEnabled,
            flingEnabled,
            zoomEnabled,
            pitchEnabled,
            modeViewport,
            quickZoomEnabled,
            simultaneousRotateAndPinchToZoomEnabled,
            increaseZoomLevelEnabled,
            focalPoint,
            pinchToZoomDecelerationEnabled,
            scrollDecelerationEnabled,
            rotateDecelerationEnabled,
            doubleTapToZoomInEnabled,
            doubleTouchToZoomOutEnabled,
            pixelRatio,
            immediate,
        )
    }

    /**
     * Reads a platform MediaDescription and returns null when that read yields null. The extras
     * Bundle can carry a media URI under a fixed key, and that key is taken out so the URI goes to
     * its own argument.
     */
    private fun readMediaDescriptionCompat(parcel: Parcel): MediaDescriptionCompat? {
        val description = MediaDescription.CREATOR.createFromParcel(parcel) ?: return null
        val mediaId = android.support.v4.media.a_2.g(description)
        val title = android.support.v4.media.a_2.i(description)
        val subtitle = android.support.v4.media.a_2.h(description)
        val descriptionText = android.support.v4.media.a_2.c(description)
        val icon = android.support.v4.media.a_2.e(description)
        val iconUri = android.support.v4.media.a_2.f(description)
        var bundle = android.support.v4.media.a_2.d(description)
        if (bundle != null) {
            bundle = android.support.v4.media.session.b_2.R(bundle)
        }
        var uri = bundle?.getParcelable<Uri>("android.support.v4.media.description.MEDIA_URI")
        if (uri != null) {
            // If the flag key is present and the bundle holds exactly two entries, only the URI
            // and the flag were there, so the extras become null. Otherwise both keys are removed
            // and the rest is kept. For example, {MEDIA_URI, NULL_BUNDLE_FLAG} gives null extras,
            // while {MEDIA_URI, "k"} gives extras {"k"}.
            if (!bundle!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || bundle.size() != 2) {
                bundle.remove("android.support.v4.media.description.MEDIA_URI")
                bundle.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
            } else {
                bundle = null
            }
        }
        // When the extras hold no URI, it is taken from android.support.v4.media.b_2.a instead.
        if (uri == null) {
            uri = android.support.v4.media.b_2.a(description)
        }
        val mediaDescriptionCompat = MediaDescriptionCompat(mediaId, title, subtitle, descriptionText, icon, iconUri, bundle, uri)
        mediaDescriptionCompat.E = description
        return mediaDescriptionCompat
    }

    /**
     * The constructor takes the id 2 string first and the id 1 list second, the reverse of the id
     * order.
     */
    private fun readStringListResult(parcel: Parcel): StringListResult {
        val headerPos = A1_2.k0(parcel)
        var status: ArrayList<String>? = null
        var payload: String? = null
        while (parcel.dataPosition() < headerPos) {
            val header = parcel.readInt()
            when (header.toChar()) {
                1.toChar() -> status = A1_2.t(parcel, header)
                2.toChar() -> payload = A1_2.r(parcel, header)
                else -> A1_2.g0(parcel, header)
            }
        }
        A1_2.x(parcel, headerPos)
        return StringListResult(payload, status)
    }

    /**
     * Ids 1 to 3 fill the code and two nested objects, each read through its own CREATOR; nested
     * objects stay null when absent.
     */
    private fun readServiceResponse(parcel: Parcel): ServiceResponse {
        val headerPos = A1_2.k0(parcel)
        var responseCode = 0
        var errorBundle: a_2? = null
        var requestStatus: ResultStatus? = null
        while (parcel.dataPosition() < headerPos) {
            val header = parcel.readInt()
            when (header.toChar()) {
                1.toChar() -> responseCode = A1_2.W(parcel, header)
                2.toChar() -> errorBundle = A1_2.q(parcel, header, a_2.CREATOR) as a_2?
                3.toChar() -> requestStatus = A1_2.q(parcel, header, ResultStatus.CREATOR) as ResultStatus?
                else -> A1_2.g0(parcel, header)
            }
        }
        A1_2.x(parcel, headerPos)
        return ServiceResponse(responseCode, errorBundle, requestStatus)
    }

    /**
     * Id 2 fills payload and id 3 fills data, and the constructor takes them in that id order
     * after resultCode.
     */
    private fun readActivityResultData(parcel: Parcel): ActivityResultData {
        val headerPos = A1_2.k0(parcel)
        var resultCode = 0
        var data: Intent? = null
        var payload = 0
        while (parcel.dataPosition() < headerPos) {
            val header = parcel.readInt()
            when (header.toChar()) {
                1.toChar() -> resultCode = A1_2.W(parcel, header)
                2.toChar() -> payload = A1_2.W(parcel, header)
                3.toChar() -> data = A1_2.q(parcel, header, Intent.CREATOR) as Intent?
                else -> A1_2.g0(parcel, header)
            }
        }
        A1_2.x(parcel, headerPos)
        return ActivityResultData(resultCode, payload, data)
    }

    companion object {

        /**
         * Writes an ActionRef as tagged fields under ids 2 to 5, the ids readActionRef dispatches
         * on. The value returned by the opening G1_2.c0 call is handed to G1_2.f0 at the end, so
         * every field write must sit between those two calls.
         */
        @JvmStatic
        fun writeActionRef(actionRef: ActionRef, parcel: Parcel, flags: Int) {
            val exponentKey = actionRef.exponentKey
            // 20293 is the id that marks an object header
            val start = G1_2.c0(parcel, 20293)
            G1_2.X(parcel, 2, exponentKey)
            // flags is passed on only for the nested output object and is not used for any other
            // field.
            G1_2.W(parcel, 3, actionRef.output, flags)
            G1_2.X(parcel, 4, actionRef.exponentValue)
            val importance = actionRef.importance
            // importance is written unconditionally, so readActionRef sees id 5 in anything this
            // method writes.
            G1_2.h0(parcel, 5, 8)
            parcel.writeLong(importance)
            G1_2.f0(parcel, start)
        }

        /**
         * The calls for ids 1, 2, 3, 6 and 7 run every time, while ids 4 and 8 are written only
         * when their values are non-null. A skipped id leaves the reader's default, which is null
         * for both, so a null value round-trips without an explicit marker.
         */
        @JvmStatic
        fun writeSampleRecord(sampleRecord: SampleRecord, parcel: Parcel) {
            val sampleTypeIndex = sampleRecord.sampleTypeIndex
            // 20293 is the id that marks an object header
            val start = G1_2.c0(parcel, 20293)
            G1_2.h0(parcel, 1, 4)
            parcel.writeInt(sampleTypeIndex)
            G1_2.X(parcel, 2, sampleRecord.sampleName)
            val startTimeMillis = sampleRecord.startTimeMillis
            G1_2.h0(parcel, 3, 8)
            parcel.writeLong(startTimeMillis)
            val endTimeMillis = sampleRecord.endTimeMillis
            // Leaving out id 4 when the value is null lets readSampleRecord keep endTimeMillis at
            // its null default.
            if (endTimeMillis != null) {
                G1_2.h0(parcel, 4, 8)
                parcel.writeLong(endTimeMillis)
            }
            G1_2.X(parcel, 6, sampleRecord.endZoneOffset)
            G1_2.X(parcel, 7, sampleRecord.endZoneOffset2)
            val samplingRateHertz = sampleRecord.samplingRateHertz
            if (samplingRateHertz != null) {
                G1_2.h0(parcel, 8, 8)
                parcel.writeDouble(samplingRateHertz)
            }
            G1_2.f0(parcel, start)
        }
    }
}
