/*
 * Runs one of eleven two-argument actions chosen by caseIndex, casting four stored payloads to the
 * types that case needs. Most cases hand the stored values to a screen or component function, with
 * arg1 as the o_2 and d_2.e0(1) as the last argument, and they ignore arg2. Cases 5 and 6 instead
 * parse zip extra fields: arg1 is the header id and arg2 the data size. Their results are written
 * into ObjectRef holders passed in as payloads, so the caller reads them after invoke returns. The
 * secondary constructor supplies marker 0 and types two payloads as those holders.
 */
package app.actions

import D2.B_2
import app.cache.EmailConfirmationViewModel
import app.callback.PhoneConfirmationCodeViewModel as ErrorCallback
import app.compose.util.ComposeUtils
import app.compose.util.*
import android.support.v4.media.session.e
import app.dialogs.DialogScreens
import lt.torvabex.presentation.core.map.MapViewModel
import jd.PhoneNumberEditViewModel
import app.ui.compose2.ComposeHelpers
import app.ui.dialog.ComposeDialogs
import de.D_2
import de.k
import de.*
import h0.d_2
import h0.o_2
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.data.local.model.Ticket
import lt.torvabex.data.local.model.TransactionPrices
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import t0.p_2
import java.io.IOException
import kotlin.jvm.internal.Ref
import t0.*
import h0.*
import kotlin.jvm.internal.Ref.ObjectRef as z_2

/**
 * The four payloads have no fixed meaning; each case casts them to its own types. For example,
 * payloadE is a p_2 in case 0, a B_2 in case 4 and a time holder in case 6.
 */
class SwitchCallable2(
    val payloadE: Any?,
    val payloadI: Any?,
    val payloadV: Any?,
    val payloadW: Any?,
    marker: Int,
    val caseIndex: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Only cases 5 and 6 read arg2, and every result is whatever the called function or parsing
     * block returns.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (caseIndex) {
            0 -> return kotlin.run {
                val modifier = payloadE as p_2
                val transactionPrices = payloadI as TransactionPrices?
                val currentService = payloadV as ActiveService?
                val onTerminate = payloadW as (() -> Unit)?
                val composer = arg1 as o_2
                // Null prices, a null service or a null terminate callback pass through unchanged,
                // since their casts are nullable.
                ActiveServiceCard.showActiveServiceInfo(
                    modifier,
                    transactionPrices,
                    currentService,
                    onTerminate,
                    composer,
                    d_2.e0(1),
                )
            }
            1 -> return kotlin.run {
                val modifier = payloadE as p_2
                val viewModel = payloadI as MapViewModel
                val ticketData = payloadV as Ticket?
                val userCoordinates = payloadW as Coordinates?
                val composer = arg1 as o_2
                // This has the same shape as case 0, but the MapViewModel cast is non-null, so a
                // null payloadI throws at the cast.
                android.support.v4.media.session.b_2.e(
                    modifier,
                    viewModel,
                    ticketData,
                    userCoordinates,
                    composer,
                    d_2.e0(1),
                )
            }
            2 -> return kotlin.run {
                val modifier = payloadE as p_2
                val viewModel = payloadI as MapViewModel?
                val ticketData = payloadV as Ticket
                val platesLabel = payloadW as String
                val composer = arg1 as o_2
                // Unlike case 1, the view model may be null here, while the ticket and label must
                // be non-null.
                ComposeUtils.TicketDetails(
                    modifier,
                    viewModel,
                    ticketData,
                    platesLabel,
                    composer,
                    d_2.e0(1),
                )
            }
            3 -> return kotlin.run {
                val modifier = payloadE as p_2
                val placeholder = payloadI as String
                val items = payloadV as List<*>
                // The function-type cast cannot check the parameter type, so a mismatched callback
                // fails only when it is later called with an argument it cannot take.
                val onSelect = payloadW as (Any?) -> Unit
                val composer = arg1 as o_2
                ComposeUtils.SelectionDropdown(
                    modifier,
                    placeholder,
                    items,
                    onSelect,
                    composer,
                    d_2.e0(1),
                )
            }
            4 -> return kotlin.run {
                val navController = payloadE as B_2
                val title = payloadI as String
                val subtitle = payloadV as String
                val onShowError = payloadW as ErrorCallback
                val composer = arg1 as o_2
                // The last payload is typed as ErrorCallback, the alias this file gives
                // PhoneConfirmationCodeViewModel.
                ComposeHelpers.PhoneConfirmationRoute(
                    navController,
                    title,
                    subtitle,
                    onShowError,
                    composer,
                    d_2.e0(1),
                )
            }
            5 -> return kotlin.run {
                val bufferedSource = payloadE as k
                val mtime = payloadI as z_2<Any?>?
                val atime = payloadV as z_2<Any?>?
                val ctime = payloadW as z_2<Any?>?
                val headerId = arg1 as Int
                val dataSize = arg2 as Long
                // 0x5455: extended timestamp extra field
                if (headerId == 21589) {
                    // A field with no data at all is rejected before any byte is read.
                    if (dataSize < 1) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // The flag byte is read before the length check, so it is consumed even when
                    // the field then fails; with flags 0x03 (mtime and atime) the required length
                    // is 1 + 4 + 4 = 9, so a dataSize of 5 throws.
                    val flags = bufferedSource.readByte().toInt()
                    val mtimePresent = flags and 0x01 == 0x01
                    val atimePresent = flags and 0x02 == 0x02
                    val ctimePresent = flags and 0x04 == 0x04
                    var requiredLength = 1L
                    if (mtimePresent) requiredLength += 4L
                    if (atimePresent) requiredLength += 4L
                    if (ctimePresent) requiredLength += 4L
                    if (dataSize < requiredLength) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Values are read in the fixed order mtime, atime, ctime, matching the bit
                    // order, and a set bit with a null holder throws at !!.
                    if (mtimePresent) {
                        mtime!!.element = bufferedSource.X()
                    }
                    if (atimePresent) {
                        atime!!.element = bufferedSource.X()
                    }
                    if (ctimePresent) {
                        ctime!!.element = bufferedSource.X()
                    }
                }
                // Any other header id leaves the source and all holders untouched.
                Unit
            }
            6 -> return kotlin.run {
                val time = payloadE as z_2<Any?>?
                val blockSource = payloadI as D_2?
                val atime = payloadV as z_2<Any?>?
                val ctime = payloadW as z_2<Any?>?
                val headerId = arg1 as Int
                val dataSize = arg2 as Long
                // NTFS extra field, attribute tag 0x0001
                if (headerId == 1) {
                    // A non-null time value means tag 0x0001 was already parsed, so the holder
                    // must start out holding null for the first occurrence to pass.
                    if (time!!.element != null) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
                    }
                    // The size must be exactly 24, covering the three values read next in the
                    // order time, atime, ctime.
                    if (dataSize != 24L) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                    }
                    time.element = blockSource!!.n()
                    atime!!.element = blockSource.n()
                    ctime!!.element = blockSource.n()
                }
                // Other attribute tags are skipped without reading.
                Unit
            }
            7 -> return kotlin.run {
                val navController = payloadE as B_2
                val title = payloadI as String
                val subtitle = payloadV as String
                val viewModel = payloadW as PhoneNumberEditViewModel
                val composer = arg1 as o_2
                // This uses the same argument layout as case 4, but with a
                // PhoneNumberEditViewModel in the last slot.
                android.support.v4.media.session.b_2.n(
                    navController,
                    title,
                    subtitle,
                    viewModel,
                    composer,
                    d_2.e0(1),
                )
            }
            8 -> return kotlin.run {
                val navController = payloadE as B_2
                val title = payloadI as String
                val subtitle = payloadV as String
                val viewModel = payloadW as EmailConfirmationViewModel
                val composer = arg1 as o_2
                // Case 8 follows the same layout with an EmailConfirmationViewModel.
                DialogScreens.EmailConfirmationScreen(
                    navController,
                    title,
                    subtitle,
                    viewModel,
                    composer,
                    d_2.e0(1),
                )
            }
            9 -> return kotlin.run {
                val modifier = payloadE as p_2?
                val content = payloadI as AlertDialogContentModel
                val onDismiss = payloadV as (Any?) -> Unit
                val onConfirm = payloadW as (Any?) -> Unit
                val composer = arg1 as o_2
                // A null modifier is replaced by p_2 itself, which makes this the one case that
                // accepts a missing modifier.
                ComposeDialogs.PaymentFlowSheetAction(
                    modifier ?: p_2,
                    content,
                    onDismiss,
                    onConfirm,
                    composer,
                    d_2.e0(1),
                )
            }
            else -> return kotlin.run {
                val modifier = payloadE as p_2
                val options = payloadI as List<Any>
                val selected = payloadV as List<Any>
                val onSelectionChange = payloadW as (Any?) -> Unit
                val composer = arg1 as o_2
                // This is reached by any index outside 0 to 9, and the option and selection lists
                // are cast without a check on their element type.
                ComposeDialogs.ViewModelStoreOwner(
                    modifier,
                    options,
                    selected,
                    onSelectionChange,
                    composer,
                    d_2.e0(1),
                )
            }
        }
    }

    /**
     * Types the third and fourth payloads as ObjectRef holders, the form in which case 5 reads
     * them, and fixes marker at 0.
     */
    constructor(
        payloadE: Any?,
        payloadI: Any?,
        payloadV: z_2<Any?>?,
        payloadW: z_2<Any?>?,
        caseIndex: Int,
    ) : this(payloadE, payloadI, payloadV, payloadW, 0, caseIndex)
}
