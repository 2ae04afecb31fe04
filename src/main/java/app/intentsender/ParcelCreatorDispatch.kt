/*
 * Rebuilds objects of many unrelated types from Parcel data through one Parcelable.Creator, with
 * the constructor value kind choosing the type. createFromParcel and newArray switch on the same
 * kind values, 0 through 28, and any other value, negatives included, falls through to
 * AlertDialogContentModel in both. Most kinds read fields positionally, with an int marker before
 * nullable values and lists. Kinds 5 to 13 instead loop over int headers until the read position
 * reaches a bound, so fields may arrive in any order and absent ones keep their defaults. kind is
 * the only state and is a val, so each target type needs its own instance.
 */
package app.intentsender

import util.BitUtils
import graphics.ColorValue
import app.compose.ByteFlagState
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.wallet.wobs.CommonWalletObject
import style.RoundedRectStyle
import wallet.LabelValuePair
import wallet.NamedEntryList
import wallet.WalletAddress
import wallet.WalletDetailsObject
import wallet.WalletPaymentDetails
import wallet.WalletPriceInfo
import wallet.WalletStringPair
import wallet.WalletTimeRange
import maps.MapOptions
import holder.IntValueHolder
import remote.RemoteValue
import dialog.AutoStopDialogType
import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import androidx.versionedparcelable.ParcelImpl
import java.util.Date
import lt.torvabex.data.local.model.AccountInfo
import lt.torvabex.data.local.model.ActivePayment
import lt.torvabex.data.local.model.Bank
import lt.torvabex.data.local.model.BankAccount
import lt.torvabex.data.local.model.CitizenCard
import lt.torvabex.data.local.model.CreditCard
import lt.torvabex.data.local.model.PaymentMethod
import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.local.model.VehicleTypeInfo
import lt.torvabex.data.local.type.AlertDialogVisibilityType
import lt.torvabex.data.local.type.TransactionType
import lt.torvabex.data.local.type.UserType
import lt.torvabex.presentation.auth.payment_methods.data.AuthPaymentMethodsState
import lt.torvabex.presentation.auth.select_country.data.AuthSelectCountryState
import lt.torvabex.presentation.auth.tos.data.AuthTermsOfServiceState
import lt.torvabex.presentation.base.BaseState
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel
import lt.torvabex.presentation.core.blik_confirmation_code.data.BlikConfirmationCodeState
import lt.torvabex.presentation.core.blik_terms.data.BlikAskTermsState
import lt.torvabex.presentation.core.citizen.data.CitizenCardState
import lt.torvabex.presentation.core.email_confirmation_code.data.EmailConfirmationCodeState
import lt.torvabex.presentation.core.phone_confirmation_code_gsm.data.PhoneConfirmationCodeGsmState
import lt.torvabex.presentation.core.phone_number_dv_one_enter.data.PhoneNumberDvOneEnterState
import lt.torvabex.presentation.core.phone_number_edit.data.PhoneNumberEditState
import lt.torvabex.presentation.core.profile.data.ProfileState
import lt.torvabex.presentation.core.profile_edit.data.ProfileEditState
import lt.torvabex.presentation.core.vehicle_add.data.VehicleAddState
import graphics.*

// Shared Parcelable.Creator; kind selects the type that is created.
class ParcelCreatorDispatch(val kind: Int) : Parcelable.Creator<Any?> {

    // Parcel reads are sequential, so in every positional branch the read order must match the
    // order the values were written in. One read too many or too few shifts every later field.
    // Nullable values use a leading int: 0 means null, and anything else means the value follows.
    // Booleans are ints where any nonzero value is true.
    override fun createFromParcel(source: Parcel): Any? = when (kind) {
        // The IntentSender is required, and the !! throws NullPointerException if it is null. The
        // Intent may be null. The two trailing ints are passed in the order they are read.
        0 -> IntentSenderRequest(
            source.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
            source.readParcelable<Intent>(Intent::class.java.classLoader),
            source.readInt(),
            source.readInt(),
        )
        // The parcel order differs from the constructor order: the flag comes first, then the int,
        // then four floats. The reads are stored in locals and reordered so that the floats are
        // passed first, then the int, then the flag.
        1 -> run {
            val flag = source.readInt() != 0
            val intValue = source.readInt()
            val first = source.readFloat()
            val second = source.readFloat()
            val third = source.readFloat()
            val fourth = source.readFloat()
            RoundedRectStyle(first, second, third, fourth, intValue, flag)
        }
        // The parcel holds a string, then a nullable PaymentMethod list, then two nullable
        // ActivePayment values, each with its own 0/nonzero marker. Nullable CreditCard,
        // BankAccount and Bank lists follow, in that order.
        2 -> AuthPaymentMethodsState(
            source.readString(),
            run { 
                // A marker of 0 gives a null list, which differs from an empty one: an empty list
                // is written as a nonzero marker followed by a size of 0.
                if (source.readInt() == 0) null else {
                    val _size = source.readInt()
                    // The loop ends only when the index returned by BitUtils.addFromParcel equals
                    // _size exactly. The list's element count therefore follows from that returned
                    // index, not from _size alone. With a size of 0 the loop body never runs and
                    // the list stays empty.
                    ArrayList<PaymentMethod>(_size).apply { var _i = 0; while (_i != _size) { _i = BitUtils.addFromParcel(PaymentMethod.CREATOR, source, this, _i, 1) } }
                }
            },
            if (source.readInt() == 0) null else ActivePayment.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else ActivePayment.CREATOR.createFromParcel(source),
            run { 
                if (source.readInt() == 0) null else {
                    val _size = source.readInt()
                    ArrayList<CreditCard>(_size).apply { var _i = 0; while (_i != _size) { _i = BitUtils.addFromParcel(CreditCard.CREATOR, source, this, _i, 1) } }
                }
            },
            run { 
                if (source.readInt() == 0) null else {
                    val _size = source.readInt()
                    ArrayList<BankAccount>(_size).apply { var _i = 0; while (_i != _size) { _i = BitUtils.addFromParcel(BankAccount.CREATOR, source, this, _i, 1) } }
                }
            },
            run { 
                if (source.readInt() == 0) null else {
                    val _size = source.readInt()
                    ArrayList<Bank>(_size).apply { var _i = 0; while (_i != _size) { _i = BitUtils.addFromParcel(Bank.CREATOR, source, this, _i, 1) } }
                }
            },
        )
        // Reads three strings, then three int-encoded booleans; for example, ints 1, 0, 5 give
        // true, false, true.
        3 -> PhoneConfirmationCodeGsmState(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
        )
        // ParcelImpl reads its own contents from source in its constructor, so nothing else is
        // read here.
        4 -> ParcelImpl(source)
        // Unlike the positional branches, this one reads tagged fields until the read position
        // reaches _size, so the fields may appear in any order.
        5 -> run {
                    val _parcel = source
                    val _size = A1_2.k0(_parcel)
                    var id: String? = null
                    var issuerName: String? = null
                    var classId: String? = null
                    var objectId: String? = null
                    var state: String? = null
                    var barcodeLabel: String? = null
                    var barcodeAlternateText: String? = null
                    var hexBackgroundColor: String? = null
                    var hexFontColor: Int = 0
                    // These starting values are what the object gets for any field the parcel does
                    // not contain. Lists start as empty ArrayLists rather than null, strings as
                    // null, hexFontColor as 0 and the boolean as false.
                    var messages: ArrayList<WalletDetailsObject>? = ArrayList()
                    var validTimeInterval: WalletTimeRange? = null
                    var locations: ArrayList<LatLng>? = ArrayList()
                    var infoModuleDataHexBackgroundColor: String? = null
                    var infoModuleDataHexFontColor: String? = null
                    var infoModuleDataLabelValueRows: ArrayList<NamedEntryList>? = ArrayList()
                    var infoModuleDataShowLastUpdateTime: Boolean = false
                    var linkModuleDataUriList: ArrayList<WalletAddress>? = ArrayList()
                    var imageModuleDataMainImageList: ArrayList<WalletStringPair>? = ArrayList()
                    var textModulesDataList: ArrayList<WalletAddress>? = ArrayList()
                    // The loop condition compares the read position against _size, so every branch
                    // must advance the position, or the loop would not end.
                    while (_parcel.dataPosition() < _size) {
                        val _header = _parcel.readInt()
                        when (_header.toChar()) {
                            '\u0002' -> id = A1_2.r(_parcel, _header)
                            '\u0003' -> issuerName = A1_2.r(_parcel, _header)
                            '\u0004' -> classId = A1_2.r(_parcel, _header)
                            '\u0005' -> objectId = A1_2.r(_parcel, _header)
                            '\u0006' -> state = A1_2.r(_parcel, _header)
                            '\u0007' -> barcodeLabel = A1_2.r(_parcel, _header)
                            '\b' -> barcodeAlternateText = A1_2.r(_parcel, _header)
                            '\t' -> hexBackgroundColor = A1_2.r(_parcel, _header)
                            '\n' -> hexFontColor = A1_2.W(_parcel, _header)
                            '\u000b' -> messages = A1_2.v(_parcel, _header, WalletDetailsObject.CREATOR)
                            '\u000c' -> validTimeInterval = A1_2.q(_parcel, _header, WalletTimeRange.CREATOR) as WalletTimeRange?
                            '\r' -> locations = A1_2.v(_parcel, _header, LatLng.CREATOR)
                            '\u000e' -> infoModuleDataHexBackgroundColor = A1_2.r(_parcel, _header)
                            '\u000f' -> infoModuleDataHexFontColor = A1_2.r(_parcel, _header)
                            '\u0010' -> infoModuleDataLabelValueRows = A1_2.v(_parcel, _header, NamedEntryList.CREATOR)
                            '\u0011' -> infoModuleDataShowLastUpdateTime = A1_2.T(_parcel, _header)
                            '\u0012' -> linkModuleDataUriList = A1_2.v(_parcel, _header, WalletAddress.CREATOR)
                            '\u0013' -> imageModuleDataMainImageList = A1_2.v(_parcel, _header, WalletStringPair.CREATOR)
                            '\u0014' -> textModulesDataList = A1_2.v(_parcel, _header, WalletAddress.CREATOR)
                            else -> A1_2.g0(_parcel, _header)
                        }
                    }
                    // This runs after the loop ends and before the object is built.
                    // CommonWalletObject receives the nineteen values in the order they are
                    // declared above, not the order their headers appear.
                    A1_2.x(_parcel, _size)
                    CommonWalletObject(
                        id, issuerName, classId, objectId, state, barcodeLabel, barcodeAlternateText,
                        hexBackgroundColor, hexFontColor, messages, validTimeInterval, locations,
                        infoModuleDataHexBackgroundColor, infoModuleDataHexFontColor, infoModuleDataLabelValueRows,
                        infoModuleDataShowLastUpdateTime, linkModuleDataUriList, imageModuleDataMainImageList,
                        textModulesDataList,
                    )
                }
        // The object is created empty and filled afterwards. Inside apply, the local label and
        // value shadow the receiver's properties, so the final assignments need this. Without it,
        // they would assign the locals to themselves.
        6 -> LabelValuePair().apply {
                    val _parcel = source
                    val _size = A1_2.k0(_parcel)
                    var label: String? = null
                    var value: String? = null
                    while (_parcel.dataPosition() < _size) {
                        val _header = _parcel.readInt()
                        when (_header.toChar()) {
                            '\u0002' -> label = A1_2.r(_parcel, _header)
                            '\u0003' -> value = A1_2.r(_parcel, _header)
                            else -> A1_2.g0(_parcel, _header)
                        }
                    }
                    A1_2.x(_parcel, _size)
                    this.label = label
                    this.value = value
                }
        // The list defaults to an empty ArrayList, so a parcel with no header 4 yields an empty
        // list rather than null. Its elements are LabelValuePair, the type built by kind 6.
        7 -> run {
                    val _parcel = source
                    val _size = A1_2.k0(_parcel)
                    var name: String? = null
                    var description: String? = null
                    var labelValueRows: ArrayList<LabelValuePair>? = ArrayList()
                    while (_parcel.dataPosition() < _size) {
                        val _header = _parcel.readInt()
                        when (_header.toChar()) {
                            '\u0002' -> name = A1_2.r(_parcel, _header)
                            '\u0003' -> description = A1_2.r(_parcel, _header)
                            '\u0004' -> labelValueRows = A1_2.v(_parcel, _header, LabelValuePair.CREATOR)
                            else -> A1_2.g0(_parcel, _header)
                        }
                    }
                    A1_2.x(_parcel, _size)
                    NamedEntryList(name, description, labelValueRows)
                }
        // The header numbers do not follow the assignment order. Header 2 is quantity, 3
        // currencyCode, 4 price, 5 label, 6 timestamp and 7 rank.
        8 -> WalletPriceInfo().apply {
                    val _parcel = source
                    val _size = A1_2.k0(_parcel)
                    // rank starts at -1, unlike the other numeric fields here, so an absent header
                    // 7 leaves rank at -1.
                    var rank: Int = -1
                    var timestamp: Long = 0L
                    var currencyCode: String? = null
                    var quantity: Int = 0
                    var price: Double = 0.0
                    var label: String? = null
                    while (_parcel.dataPosition() < _size) {
                        val _header = _parcel.readInt()
                        when (_header.toChar()) {
                            '\u0002' -> quantity = A1_2.W(_parcel, _header)
                            '\u0003' -> currencyCode = A1_2.r(_parcel, _header)
                            '\u0004' -> {
                                // The double is read straight from the parcel with readDouble,
                                // after a call that receives the header and 8.
                                A1_2.n0(_parcel, _header, 8)
                                price = _parcel.readDouble()
                            }
                            '\u0005' -> label = A1_2.r(_parcel, _header)
                            '\u0006' -> timestamp = A1_2.X(_parcel, _header)
                            '\u0007' -> rank = A1_2.W(_parcel, _header)
                            else -> A1_2.g0(_parcel, _header)
                        }
                    }
                    A1_2.x(_parcel, _size)
                    this.quantity = quantity
                    this.currencyCode = currencyCode
                    this.price = price
                    this.label = label
                    this.timestamp = timestamp
                    this.rank = rank
                }
        // Only headers 2, 3 and 5 are matched. A header of 4 falls to the else branch, like any
        // unknown one. The nested objects are built from WalletPriceInfo.CREATOR and
        // WalletTimeRange.CREATOR, then cast to their nullable types.
        9 -> WalletPaymentDetails().apply {
                    val _parcel = source
                    val _size = A1_2.k0(_parcel)
                    var id: String? = null
                    var priceInfo: WalletPriceInfo? = null
                    var timeInterval: WalletTimeRange? = null
                    while (_parcel.dataPosition() < _size) {
                        val _header = _parcel.readInt()
                        when (_header.toChar()) {
                            '\u0002' -> id = A1_2.r(_parcel, _header)
                            '\u0003' -> priceInfo = A1_2.q(_parcel, _header, WalletPriceInfo.CREATOR) as WalletPriceInfo?
                            '\u0005' -> timeInterval = A1_2.q(_parcel, _header, WalletTimeRange.CREATOR) as WalletTimeRange?
                            else -> A1_2.g0(_parcel, _header)
                        }
                    }
                    A1_2.x(_parcel, _size)
                    this.id = id
                    this.priceInfo = priceInfo
                    this.timeInterval = timeInterval
                }
        // The same two-field pattern as kind 6: header 2 fills key, header 3 fills value, and both
        // stay null if absent.
        10 -> WalletStringPair().apply {
                    val _parcel = source
                    val _size = A1_2.k0(_parcel)
                    var key: String? = null
                    var value: String? = null
                    while (_parcel.dataPosition() < _size) {
                        val _header = _parcel.readInt()
                        when (_header.toChar()) {
                            '\u0002' -> key = A1_2.r(_parcel, _header)
                            '\u0003' -> value = A1_2.r(_parcel, _header)
                            else -> A1_2.g0(_parcel, _header)
                        }
                    }
                    A1_2.x(_parcel, _size)
                    this.key = key
                    this.value = value
                }
        // Both bounds default to 0L, so a parcel without header 2 or 3 leaves that bound at 0.
        11 -> WalletTimeRange().apply {
                    val _parcel = source
                    val _size = A1_2.k0(_parcel)
                    var start: Long = 0L
                    var end: Long = 0L
                    while (_parcel.dataPosition() < _size) {
                        val _header = _parcel.readInt()
                        when (_header.toChar()) {
                            '\u0002' -> start = A1_2.X(_parcel, _header)
                            '\u0003' -> end = A1_2.X(_parcel, _header)
                            else -> A1_2.g0(_parcel, _header)
                        }
                    }
                    A1_2.x(_parcel, _size)
                    this.start = start
                    this.end = end
                }
        // Header 2 is name and header 3 is address. This type is also what kinds 5 and 13 build
        // their nested addresses and lists with.
        12 -> WalletAddress().apply {
                    val _parcel = source
                    val _size = A1_2.k0(_parcel)
                    var name: String? = null
                    var address: String? = null
                    while (_parcel.dataPosition() < _size) {
                        val _header = _parcel.readInt()
                        when (_header.toChar()) {
                            '\u0002' -> name = A1_2.r(_parcel, _header)
                            '\u0003' -> address = A1_2.r(_parcel, _header)
                            else -> A1_2.g0(_parcel, _header)
                        }
                    }
                    A1_2.x(_parcel, _size)
                    this.name = name
                    this.address = address
                }
        // Billing and shipping addresses share WalletAddress.CREATOR and differ only by header, 5
        // or 6. An absent header leaves that address null.
        13 -> WalletDetailsObject().apply {
                    val _parcel = source
                    val _size = A1_2.k0(_parcel)
                    var id: String? = null
                    var description: String? = null
                    var timeInterval: WalletTimeRange? = null
                    var billingAddress: WalletAddress? = null
                    var shippingAddress: WalletAddress? = null
                    while (_parcel.dataPosition() < _size) {
                        val _header = _parcel.readInt()
                        when (_header.toChar()) {
                            '\u0002' -> id = A1_2.r(_parcel, _header)
                            '\u0003' -> description = A1_2.r(_parcel, _header)
                            '\u0004' -> timeInterval = A1_2.q(_parcel, _header, WalletTimeRange.CREATOR) as WalletTimeRange?
                            '\u0005' -> billingAddress = A1_2.q(_parcel, _header, WalletAddress.CREATOR) as WalletAddress?
                            '\u0006' -> shippingAddress = A1_2.q(_parcel, _header, WalletAddress.CREATOR) as WalletAddress?
                            else -> A1_2.g0(_parcel, _header)
                        }
                    }
                    A1_2.x(_parcel, _size)
                    this.id = id
                    this.description = description
                    this.timeInterval = timeInterval
                    this.billingAddress = billingAddress
                    this.shippingAddress = shippingAddress
                }
        // Two strings, then one int-encoded boolean.
        14 -> PhoneNumberDvOneEnterState(
            source.readString(),
            source.readString(),
            source.readInt() != 0,
        )
        // Nineteen positional values: 1 boolean, 1 int, 4 floats, 3 ints, 5 floats, then boolean,
        // long, boolean, float, boolean. Adding or moving any of them changes the position of
        // everything after it.
        15 -> MapOptions(
            source.readInt() != 0,
            source.readInt(),
            source.readFloat(),
            source.readFloat(),
            source.readFloat(),
            source.readFloat(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readFloat(),
            source.readFloat(),
            source.readFloat(),
            source.readFloat(),
            source.readFloat(),
            source.readInt() != 0,
            source.readLong(),
            source.readInt() != 0,
            source.readFloat(),
            source.readInt() != 0,
        )
        // TransactionType is stored by its name behind a 0/nonzero marker. valueOf throws
        // IllegalArgumentException if the name matches no constant, and the !! throws if the name
        // string is null.
        16 -> BlikConfirmationCodeState(
            source.readString(),
            if (source.readInt() == 0) null else TransactionType.valueOf(source.readString()!!),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt() != 0,
            source.readString(),
        )
        // Two strings, then two int-encoded booleans.
        17 -> PhoneNumberEditState(
            source.readString(),
            source.readString(),
            source.readInt() != 0,
            source.readInt() != 0,
        )
        // Here the boolean comes before the string, the reverse of kind 14.
        18 -> BlikAskTermsState(
            source.readInt() != 0,
            source.readString(),
        )
        // The only value is a single string, which may be null.
        19 -> ProfileState(
            source.readString(),
        )
        // The only value is a CitizenCard list behind a 0/nonzero marker, read the same way as the
        // lists in kind 2.
        20 -> CitizenCardState(
            run { 
                if (source.readInt() == 0) null else {
                    val _size = source.readInt()
                    ArrayList<CitizenCard>(_size).apply { var _i = 0; while (_i != _size) { _i = BitUtils.addFromParcel(CitizenCard.CREATOR, source, this, _i, 1) } }
                }
            },
        )
        // The ByteFlagState constructor reads from source first. Only after that is one byte read
        // for flag, where any nonzero byte is true, so this byte must follow whatever the
        // constructor consumes.
        21 -> ByteFlagState(source).apply { val _flg = source.readByte().toInt() != 0; this.flag = _flg }
        // AccountInfo is nullable behind a marker, followed by one int-encoded boolean.
        22 -> ProfileEditState(
            if (source.readInt() == 0) null else AccountInfo.CREATOR.createFromParcel(source),
            source.readInt() != 0,
        )
        // The Settings check is written as != 0 instead of == 0, but it means the same: a nonzero
        // marker means a Settings value follows.
        23 -> AuthSelectCountryState(
            source.readString(),
            run { 
                if (source.readInt() == 0) null else {
                    val _size = source.readInt()
                    ArrayList<CheckboxContentModel>(_size).apply { var _i = 0; while (_i != _size) { _i = BitUtils.addFromParcel(CheckboxContentModel.CREATOR, source, this, _i, 1) } }
                }
            },
            if (source.readInt() != 0) Settings.CREATOR.createFromParcel(source) else null,
        )
        // The constructor reads from source first, then readValue reads a boxed value cast to
        // Int?. A null value is kept as null rather than turned into 0.
        24 -> IntValueHolder(source).apply { val _valin = source.readValue(IntValueHolder::class.java.classLoader) as Int?; this.value = _valin }
        // createStringArrayList reads a string list whose null and empty cases come from the
        // Parcel API. Settings follows behind a marker.
        25 -> AuthTermsOfServiceState(
            source.readInt() != 0,
            source.readInt() != 0,
            source.createStringArrayList(),
            if (source.readInt() == 0) null else Settings.CREATOR.createFromParcel(source),
        )
        // Same layout as kind 17: two strings, then two int-encoded booleans.
        26 -> EmailConfirmationCodeState(
            source.readString(),
            source.readString(),
            source.readInt() != 0,
            source.readInt() != 0,
        )
        // The string list comes first, then two strings, a boolean, a string, and a
        // VehicleTypeInfo list behind a 0/nonzero marker.
        27 -> VehicleAddState(
            source.createStringArrayList(),
            source.readString(),
            source.readString(),
            source.readInt() != 0,
            source.readString(),
            run { 
                if (source.readInt() == 0) null else {
                    val _size = source.readInt()
                    ArrayList<VehicleTypeInfo>(_size).apply { var _i = 0; while (_i != _size) { _i = BitUtils.addFromParcel(VehicleTypeInfo.CREATOR, source, this, _i, 1) } }
                }
            },
        )
        // UserType has no null marker: its name is always expected. A null string throws at !!,
        // and an unknown name throws IllegalArgumentException from valueOf.
        28 -> BaseState(
            UserType.valueOf(source.readString()!!),
            source.readInt() != 0,
            source.readString(),
            source.readInt() != 0,
            source.readInt(),
        )
        else -> AlertDialogContentModel(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            run { 
                // Reads a marker, then a size, then that many key/value string pairs, where keys
                // and values may each be null. LinkedHashMap keeps the read order. A repeated key
                // overwrites the earlier value, so 3 pairs with one duplicate key give a map of 2
                // entries.
                if (source.readInt() == 0) null else {
                    val _size = source.readInt()
                    // Each pair reads the key before the value. Swapping the two reads would
                    // mismatch every entry.
                    LinkedHashMap<String?, String?>(_size).apply { for (_i in 0 until _size) { val _k = source.readString(); val _v = source.readString(); put(_k, _v); } }
                }
            },
            source.readInt() != 0,
            source.readInt() != 0,
            if (source.readInt() == 0) null else AutoStopDialogType.valueOf(source.readString()!!),
            if (source.readInt() == 0) null else source.readInt(),
            source.readInt() != 0,
            source.readValue(AlertDialogContentModel::class.java.classLoader) as ColorValue?,
            source.readValue(AlertDialogContentModel::class.java.classLoader) as ColorValue?,
            source.readValue(AlertDialogContentModel::class.java.classLoader),
            AlertDialogVisibilityType.valueOf(source.readString()!!),
            source.readString(),
            source.readSerializable() as Date?,
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readInt() != 0,
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readSerializable() as Date?,
            source.readSerializable() as Function1<Boolean?, Unit>?,
            source.readValue(AlertDialogContentModel::class.java.classLoader) as RemoteValue?,
            source.readSerializable() as Function0<Unit>?,
        )
    }

    // Returns an array of nulls with the element type chosen by kind, matching the types
    // createFromParcel builds. Both methods send unknown kinds to AlertDialogContentModel.
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        // For example, kind 0 with size 3 gives an Array<IntentSenderRequest?> holding three
        // nulls.
        0 -> arrayOfNulls<IntentSenderRequest>(size)
        1 -> arrayOfNulls<RoundedRectStyle>(size)
        2 -> arrayOfNulls<AuthPaymentMethodsState>(size)
        3 -> arrayOfNulls<PhoneConfirmationCodeGsmState>(size)
        4 -> arrayOfNulls<ParcelImpl>(size)
        5 -> arrayOfNulls<CommonWalletObject>(size)
        6 -> arrayOfNulls<LabelValuePair>(size)
        7 -> arrayOfNulls<NamedEntryList>(size)
        8 -> arrayOfNulls<WalletPriceInfo>(size)
        9 -> arrayOfNulls<WalletPaymentDetails>(size)
        10 -> arrayOfNulls<WalletStringPair>(size)
        11 -> arrayOfNulls<WalletTimeRange>(size)
        12 -> arrayOfNulls<WalletAddress>(size)
        13 -> arrayOfNulls<WalletDetailsObject>(size)
        14 -> arrayOfNulls<PhoneNumberDvOneEnterState>(size)
        15 -> arrayOfNulls<MapOptions>(size)
        16 -> arrayOfNulls<BlikConfirmationCodeState>(size)
        17 -> arrayOfNulls<PhoneNumberEditState>(size)
        18 -> arrayOfNulls<BlikAskTermsState>(size)
        19 -> arrayOfNulls<ProfileState>(size)
        20 -> arrayOfNulls<CitizenCardState>(size)
        21 -> arrayOfNulls<ByteFlagState>(size)
        22 -> arrayOfNulls<ProfileEditState>(size)
        23 -> arrayOfNulls<AuthSelectCountryState>(size)
        24 -> arrayOfNulls<IntValueHolder>(size)
        25 -> arrayOfNulls<AuthTermsOfServiceState>(size)
        26 -> arrayOfNulls<EmailConfirmationCodeState>(size)
        27 -> arrayOfNulls<VehicleAddState>(size)
        28 -> arrayOfNulls<BaseState>(size)
        else -> arrayOfNulls<AlertDialogContentModel>(size)
    }
}
