/*
 * Describes what a map bottom sheet shows and flattens it into an Android Parcel so it can be
 * saved and restored. Each field has a slot in a fixed order: writeToParcel emits the fields one
 * after another, and the CREATOR's createFromParcel reads them back in that order and passes them
 * to the constructor by position. Adding, removing or reordering a field therefore means changing
 * both methods together. Nullable values and lists carry an int presence flag, and nested models
 * write and read themselves through their own writeToParcel and CREATOR.
 */
package lt.torvabex.presentation.core.map.components.bottom_sheet.model

import android.os.Parcel
import android.os.Parcelable
import app.favourite.BottomSheetType
import java.io.Serializable
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.PaymentFlowRepresentationData
import lt.torvabex.data.local.model.TaxPrice
import lt.torvabex.data.local.model.Taxes
import lt.torvabex.data.local.model.Ticket

/**
 * Fields are grouped by the kind of sheet that uses them. Only type and draggable must be given;
 * the rest default to false or null. service and transactionData are var, so they can be replaced
 * after construction.
 */
data class BottomSheetContentModel(
    //common
    val type: BottomSheetType?,
    val draggable: Boolean,
    val hasPeekHeight: Boolean = false,
    val showCloseButton: Boolean = false,

    //list
    val activeServices: List<BottomSheetServiceContentModel?>? = null,

    //ticket
    var service: MinimalService? = null,
    val ticket: Ticket? = null,

    val tax: Taxes? = null,
    val taxPrice: TaxPrice? = null,
    val genericCoordinates: Coordinates? = null,
    var transactionData: ActiveService? = null,
    val paymentFlowRepresentationData: PaymentFlowRepresentationData? = null,

    //generic
    val genericServiceList: List<MinimalService>? = null,
    val onDismiss: (() -> Unit)? = null,
) : Parcelable {
    /** The user's session in the sheet's service (the service sheet reads it under this name). */
    val activeService: ActiveService? get() = transactionData

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are prefixed with a 0/1 presence flag
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by its constant name, so the reader's valueOf throws if the name
            // is not a BottomSheetType constant.
            dest.writeString(type.name)
        }
        // Booleans are written as 1 or 0 ints, and the reader treats any non-zero int as true.
        dest.writeInt(if (draggable) 1 else 0)
        dest.writeInt(if (hasPeekHeight) 1 else 0)
        dest.writeInt(if (showCloseButton) 1 else 0)
        if (activeServices == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the items so the reader knows how many to read. Each item
            // then carries its own flag, so [a, null] is written as 1, 2, 1, a's fields, 0.
            dest.writeInt(activeServices.size)
            for (model in activeServices) {
                if (model == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    model.writeToParcel(dest, flags)
                }
            }
        }
        // service is a var, so it is copied to a local val, because Kotlin cannot smart-cast a
        // mutable property to non-null for the call below.
        val service = this.service
        if (service == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            service.writeToParcel(dest, flags)
        }
        if (ticket == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ticket.writeToParcel(dest, flags)
        }
        if (tax == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tax.writeToParcel(dest, flags)
        }
        if (taxPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            taxPrice.writeToParcel(dest, flags)
        }
        if (genericCoordinates == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            genericCoordinates.writeToParcel(dest, flags)
        }
        // This is the same local copy as for service, because transactionData is also a var.
        val transactionData = this.transactionData
        if (transactionData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            transactionData.writeToParcel(dest, flags)
        }
        if (paymentFlowRepresentationData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            paymentFlowRepresentationData.writeToParcel(dest, flags)
        }
        if (genericServiceList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Items here are non-null, so unlike activeServices no per-item flag follows the
            // count: [x, y] is written as 1, 2, x's fields, y's fields.
            dest.writeInt(genericServiceList.size)
            for (item in genericServiceList) {
                item.writeToParcel(dest, flags)
            }
        }
        // The callback goes last as a Java-serialized object that may be null, and
        // createFromParcel reads it last.
        dest.writeSerializable(onDismiss as Serializable?)
    }

    /**
     * Returning 0 means the flattened content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<BottomSheetContentModel> =
            object : Parcelable.Creator<BottomSheetContentModel> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): BottomSheetContentModel {
                    // Each read mirrors one write in writeToParcel, in the same order; a missing
                    // or extra read shifts every later field. The !! relies on a string always
                    // following a 1 flag.
                    val type = if (parcel.readInt() == 0) null else BottomSheetType.valueOf(parcel.readString()!!)
                    val draggable = parcel.readInt() != 0
                    val hasPeekHeight = parcel.readInt() != 0
                    val showCloseButton = parcel.readInt() != 0
                    val activeServices = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        // The stored count sets the list's initial capacity, then exactly that
                        // many items are read, each null when its flag is 0.
                        val list = ArrayList<BottomSheetServiceContentModel?>(size)
                        for (index in 0 until size) {
                            list.add(
                                if (parcel.readInt() == 0) null
                                else BottomSheetServiceContentModel.CREATOR.createFromParcel(parcel)
                            )
                        }
                        list
                    }
                    val service = if (parcel.readInt() == 0) null else MinimalService.CREATOR.createFromParcel(parcel)
                    val ticket = if (parcel.readInt() == 0) null else Ticket.CREATOR.createFromParcel(parcel)
                    val tax = if (parcel.readInt() == 0) null else Taxes.CREATOR.createFromParcel(parcel)
                    val taxPrice = if (parcel.readInt() == 0) null else TaxPrice.CREATOR.createFromParcel(parcel)
                    val genericCoordinates =
                        if (parcel.readInt() == 0) null else Coordinates.CREATOR.createFromParcel(parcel)
                    val transactionData =
                        if (parcel.readInt() == 0) null else ActiveService.CREATOR.createFromParcel(parcel)
                    val paymentFlowRepresentationData =
                        if (parcel.readInt() == 0) null
                        else PaymentFlowRepresentationData.CREATOR.createFromParcel(parcel)
                    val genericServiceList = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<MinimalService>(size)
                        for (index in 0 until size) {
                            list.add(MinimalService.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                    val onDismiss = parcel.readSerializable() as (() -> Unit)?
                    return BottomSheetContentModel(
                        type,
                        draggable,
                        hasPeekHeight,
                        showCloseButton,
                        activeServices,
                        service,
                        ticket,
                        tax,
                        taxPrice,
                        genericCoordinates,
                        transactionData,
                        paymentFlowRepresentationData,
                        genericServiceList,
                        onDismiss,
                    )
                }

                // Parcelable.Creator requires this method; it returns an array of the given length
                // filled with null.
                override fun newArray(size: Int): Array<BottomSheetContentModel?> = arrayOfNulls(size)
            }
    }
}
