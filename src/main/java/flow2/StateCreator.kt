/*
 * Rebuilds nine kinds of state objects from a Parcel, picking which one by the integer given at
 * construction. Some branches read fields in a fixed order, with int flags marking nulls. The
 * ClientState, SignInConfiguration, Scope and Status branches instead loop over tagged headers up
 * to an end position returned by A1_2.k0. Nested models are read through their own CREATOR
 * objects, and several lists are filled through BitUtils.addFromParcel. newArray uses the same
 * type numbering, so one instance serves both calls for its type.
 */
package flow2

import android.app.PendingIntent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.A1_2
import util.BitUtils
import app.favourite.BottomSheetType
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.ActiveVehicle
import lt.torvabex.data.local.model.Configuration
import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.PaymentFlowRepresentationData
import lt.torvabex.data.local.model.TaxPrice
import lt.torvabex.data.local.model.Taxes
import lt.torvabex.data.local.model.Ticket
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel
import lt.torvabex.presentation.core.email_edit.data.EmailEditState
import lt.torvabex.presentation.core.language_edit.data.LanguageEditState
import lt.torvabex.presentation.core.map.components.bottom_sheet.model.BottomSheetContentModel
import lt.torvabex.presentation.core.map.components.bottom_sheet.model.BottomSheetServiceContentModel
import lt.torvabex.presentation.core.vehicle_edit.data.VehicleEditState
import client.ClientState

// One creator shared by several parcelable types; `type` selects which one it builds.
class StateCreator(val type: Int) : Parcelable.Creator<Any> {

 /**
  * Fields are read in exactly the order they were written to the parcel; if the order shifts,
  * later reads return wrong values instead of failing at once.
  */
 override fun createFromParcel(parcel: Parcel): Any {
  // Each type from 0 to 7 has its own branch; any other number, negative or above 7, falls to the
  // else branch and builds a BottomSheetServiceContentModel.
  when (type) {
   0 -> {
    // Reads a string, then an int that becomes a Boolean: 0 gives false, and any other value, such
    // as 1 or -1, gives true.
    return EmailEditState(
     parcel.readString(),
     parcel.readInt() != 0,
    )
   }
   1 -> {
    val name = parcel.readString()
    // This count precedes the vehicle entries and also sets the list's initial capacity.
    val size = parcel.readInt()
    val vehicles = ArrayList<ActiveVehicle?>(size)
    var index = 0
    // The index moves only by what addFromParcel returns, and the loop ends only when it equals
    // size exactly; a size of 0 reads no elements.
    while (index != size) {
     index = BitUtils.addFromParcel(ActiveVehicle.CREATOR, parcel, vehicles, index, 1)
    }
    // The checkbox list comes after the vehicles with its own count, so the two lists are read in
    // this order.
    val size1 = parcel.readInt()
    val isActive = ArrayList<CheckboxContentModel?>(size1)
    var index1 = 0
    while (index1 != size1) {
     index1 = BitUtils.addFromParcel(CheckboxContentModel.CREATOR, parcel, isActive, index1, 1)
    }
    return VehicleEditState(
     name,
     vehicles,
     isActive,
    )
   }
   2 -> {
    // Reads tagged fields until the end position of the object is reached
    val readIntSafe = A1_2.k0(parcel)
    // A field whose id never appears keeps its default here: a null bundle and 0 for both ints.
    var bundle: Bundle? = null
    var length = 0
    var length1 = 0
    while (parcel.dataPosition() < readIntSafe) {
     val readIntSafe1 = parcel.readInt()
     // Only the low 16 bits of the header are compared, so a header of 0x00050002 matches id 2;
     // ids other than 1, 2 and 3 are passed to A1_2.g0.
     when (readIntSafe1.toChar()) {
      '\u0001' -> length = A1_2.W(parcel, readIntSafe1)
      '\u0002' -> length1 = A1_2.W(parcel, readIntSafe1)
      '\u0003' -> bundle = A1_2.l(parcel, readIntSafe1)
      else -> A1_2.g0(parcel, readIntSafe1)
     }
    }
    A1_2.x(parcel, readIntSafe)
    return ClientState(
     length,
     length1,
     bundle,
    )
   }
   3 -> {
    val readIntSafe = A1_2.k0(parcel)
    var string: String? = null
    // Filled through GoogleSignInOptions.CREATOR when id 5 appears, then cast back when
    // SignInConfiguration is built; it stays null if that id is absent.
    var value: Any? = null
    while (parcel.dataPosition() < readIntSafe) {
     val readIntSafe1 = parcel.readInt()
     when (readIntSafe1.toChar()) {
      '\u0002' -> string = A1_2.r(parcel, readIntSafe1)
      '\u0005' -> value = A1_2.q(
       parcel,
       readIntSafe1,
       GoogleSignInOptions.CREATOR,
      )
      else -> A1_2.g0(parcel, readIntSafe1)
     }
    }
    A1_2.x(parcel, readIntSafe)
    return SignInConfiguration(
     string,
     value as GoogleSignInOptions?,
    )
   }
   4 -> {
    return LanguageEditState(
     if (parcel.readInt() == 0) {
      // A flag of 0 means a null Configuration, and no Configuration data follows, so the string
      // is read right after the flag.
      null
     } else {
      Configuration.CREATOR.createFromParcel(parcel)
     },
     parcel.readString(),
    )
   }
   5 -> {
    val readIntSafe = A1_2.k0(parcel)
    // Id 1 fills the int and id 2 the string; absent ids leave 0 and null.
    var length = 0
    var string: String? = null
    while (parcel.dataPosition() < readIntSafe) {
     val readIntSafe1 = parcel.readInt()
     when (readIntSafe1.toChar()) {
      '\u0001' -> length = A1_2.W(parcel, readIntSafe1)
      '\u0002' -> string = A1_2.r(parcel, readIntSafe1)
      else -> A1_2.g0(parcel, readIntSafe1)
     }
    }
    A1_2.x(parcel, readIntSafe)
    return Scope(length, string)
   }
   6 -> {
    val readIntSafe = A1_2.k0(parcel)
    // Ids 1 to 4 fill length, the string, the PendingIntent and the ConnectionResult; each starts
    // as 0 or null, so any of them may be missing.
    var value3: Any? = null
    var value2: Any? = null
    var length = 0
    var value: Any? = null
    while (parcel.dataPosition() < readIntSafe) {
     val readIntSafe1 = parcel.readInt()
     when (readIntSafe1.toChar()) {
      '\u0001' -> length = A1_2.W(parcel, readIntSafe1)
      '\u0002' -> value = A1_2.r(parcel, readIntSafe1)
      '\u0003' -> value2 = A1_2.q(
       parcel,
       readIntSafe1,
       PendingIntent.CREATOR,
      )
      '\u0004' -> value3 = A1_2.q(
       parcel,
       readIntSafe1,
       ConnectionResult.CREATOR,
      )
      else -> A1_2.g0(parcel, readIntSafe1)
     }
    }
    A1_2.x(parcel, readIntSafe)
    return Status(
     length,
     value as String?,
     value2 as PendingIntent?,
     value3 as ConnectionResult?,
    )
   }

   7 -> {
    // Each nullable field is preceded by an int flag: 0 means null and nothing else was written
    // for that field. Arguments are evaluated top to bottom, which fixes the read order. The type
    // is read by name, so a name with no matching BottomSheetType constant makes valueOf throw
    // IllegalArgumentException. The last field is a serialized value cast to Function0, so a null
    // there makes the non-null cast throw.
    return BottomSheetContentModel(
     type = if (parcel.readInt() == 0) null else BottomSheetType.valueOf(parcel.readString()!!),
     draggable = parcel.readInt() != 0,
     isExpanded = parcel.readInt() != 0,
     hasPeekHeight = parcel.readInt() != 0,
     servicesMinimalData = if (parcel.readInt() == 0) {
      null
     } else {
      // Each element has its own null flag, so a list of size 2 reads a flag, an element if that
      // flag is nonzero, then the same again.
      val servicesMinimalDataSize = parcel.readInt()
      ArrayList<BottomSheetServiceContentModel?>(servicesMinimalDataSize).apply {
       repeat(servicesMinimalDataSize) {
        add(if (parcel.readInt() == 0) null else BottomSheetServiceContentModel.CREATOR.createFromParcel(parcel))
       }
      }
     },
     vehicleData = if (parcel.readInt() == 0) null else MinimalService.CREATOR.createFromParcel(parcel),
     ticket = if (parcel.readInt() == 0) null else Ticket.CREATOR.createFromParcel(parcel),
     taxes = if (parcel.readInt() == 0) null else Taxes.CREATOR.createFromParcel(parcel),
     taxPrice = if (parcel.readInt() == 0) null else TaxPrice.CREATOR.createFromParcel(parcel),
     address = if (parcel.readInt() == 0) null else Coordinates.CREATOR.createFromParcel(parcel),
     activeService = if (parcel.readInt() == 0) null else ActiveService.CREATOR.createFromParcel(parcel),
     paymentFlow = if (parcel.readInt() == 0) null else PaymentFlowRepresentationData.CREATOR.createFromParcel(parcel),
     offerFromApi = if (parcel.readInt() == 0) null else {
      // Unlike servicesMinimalData, this list is filled through BitUtils.addFromParcel with the
      // same index-until-size loop as the vehicle list.
      val offerFromApiSize = parcel.readInt()
      ArrayList<MinimalService?>(offerFromApiSize).apply {
       var index = 0
       while (index != offerFromApiSize) {
        index = BitUtils.addFromParcel(MinimalService.CREATOR, parcel, this, index, 1)
       }
      }
     },
     onActionButtonClick = parcel.readSerializable() as Function0<*>,
    )
   }

   else -> return BottomSheetServiceContentModel(
    contentIcon = parcel.readValue(BottomSheetServiceContentModel::class.java.classLoader),
    activeService = if (parcel.readInt() == 0) null else ActiveService.CREATOR.createFromParcel(parcel),
    message = parcel.readString(),
   )
  }
 }

 /**
  * Each branch makes a typed nullable array of the class that createFromParcel builds for the same
  * type. The unchecked cast to Array<Any?> passes at runtime because JVM object arrays are
  * covariant, though storing an element of another class would raise ArrayStoreException.
  */
 @Suppress("UNCHECKED_CAST")
 override fun newArray(size: Int): Array<Any?> {
  return  when (type) {
   0 -> arrayOfNulls<EmailEditState?>(size)
   1 -> arrayOfNulls<VehicleEditState?>(size)
   2 -> arrayOfNulls<ClientState?>(size)
   3 -> arrayOfNulls<SignInConfiguration?>(size)
   4 -> arrayOfNulls<LanguageEditState?>(size)
   5 -> arrayOfNulls<Scope?>(size)
   6 -> arrayOfNulls<Status?>(size)
   7 -> arrayOfNulls<BottomSheetContentModel?>(size)
   else -> arrayOfNulls<BottomSheetServiceContentModel?>(size)
  } as Array<Any?>
 }
}
