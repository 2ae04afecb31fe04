/*
 * Turns a click or other deferred action into one no-argument function: invoke picks an action by
 * mode and casts target and payload to the types that mode needs. A mismatched target or payload
 * throws ClassCastException when invoke runs, not when the object is built. Modes 0 to 2 pass a
 * Ticket, a TicketGroup id or a SuggestionSelected to a callback, and mode 3 runs a frame-reading
 * loop. Modes 4 and 5 return built values, mode 6 writes a group id into a holder, and any other
 * mode sends TaxesSelected to a MapViewModel.
 */
package app.additionalservices

import app.event.SuggestionSelected
import app.event.TaxesSelected
import app.map2.LazyMapSupplier
import lt.torvabex.presentation.core.map.MapViewModel
import ba.I_2
import ba.V_2
import h0.U_2
import java.io.IOException
import java.util.Collections
import lt.torvabex.data.local.model.SearchSuggestion
import lt.torvabex.data.local.model.Taxes
import lt.torvabex.data.local.model.Ticket
import lt.torvabex.data.local.model.TicketGroup
import l9.v_2
import Td.*
import o9.*
import l9.*

class ClickAction(
    val target: Any?,
    val mode: Int,
    val payload: Any?,
) : Function0<Any?> {

    // The holder is stored as the payload, so the mode chosen here must be one that casts payload
    // to the holder's type.
    constructor(holder: o9.n_2, target: Any?, mode: Int) : this(
        target = target,
        mode = mode,
        payload = holder,
    )

    // Fixes mode 3, so invoke treats the reader as target and the connection as payload.
    constructor(connection: Td.p_2, reader: Td.t_2) : this(
        target = reader,
        mode = 3,
        payload = connection,
    )

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                (target as Function1<Ticket, Unit>).invoke(payload as Ticket)
                return Unit
            }

            1 -> {
                (target as Function1<String?, Unit>).invoke((payload as TicketGroup).id)
                return Unit
            }

            2 -> {
                // Mode 2 accepts a null callback and then does nothing.
                val callback = target as Function1<SuggestionSelected, Unit>?
                if (callback != null) {
                    val id = (payload as SearchSuggestion).id
                    callback(SuggestionSelected(id))
                }
                return Unit
            }

            3 -> {
                // Reads frames until the stream ends, then closes the connection with the resulting codes.
                val connection = payload as Td.p_2
                val reader = target as Td.t_2
                // Both codes start as INTERNAL_ERROR, so an exception other than IOException still
                // reaches the finally block with INTERNAL_ERROR for both codes and a null ioError.
                var states = Td.a_2.INTERNAL_ERROR
                var error = Td.a_2.INTERNAL_ERROR
                var ioError: IOException? = null
                try {
                    // The first read is called with true and must return true; if it returns
                    // false, the IOException raised here is caught below and gives PROTOCOL_ERROR
                    // for both codes.
                    if (!reader.d(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    do {
                    } while (reader.d(false, this))
                    // A normal end of the loop gives NO_ERROR and CANCEL and leaves ioError null.
                    states = Td.a_2.NO_ERROR
                    error = Td.a_2.CANCEL
                } catch (ex: IOException) {
                    ioError = ex
                    states = Td.a_2.PROTOCOL_ERROR
                    error = Td.a_2.PROTOCOL_ERROR
                } finally {
                    // Runs on every exit path, before the reader is passed to Nd.c_2.b.
                    connection.d(states, error, ioError)
                    Nd.c_2.b(reader)
                }
                return Unit
            }

            4 -> {
                // Passes this ClickAction into a LazyMapSupplier built with mode 1, and returns
                // the result of ba.d_2.p with an empty list and false.
                return ba.d_2.p(
                    U9.k(aa.l.e, LazyMapSupplier(1, this)),
                    I_2.i,
                    (payload as o9.h_2).r(),
                    Collections.EMPTY_LIST,
                    false,
                )
            }

            5 -> {
                val result = la.f_2()
                // Each element of the payload's list is mapped with the target and added to a new
                // la.f_2, which is returned.
                for (element in (payload as o9.t_2).l() as Collection<v_2>) {
                    result.add(element.d_4(target as V_2))
                }
                return result
            }

            6 -> {
                (payload as U_2<String>).value = (target as TicketGroup).id ?: "additionalServices_icon_text_allTaxes"
                return Unit
            }

            else -> {
                // Every mode above 6, and every negative mode, reaches this branch; a null view
                // model is skipped.
                val callback = target as MapViewModel?
                if (callback != null) {
                    callback.handleEvent(TaxesSelected(payload as Taxes))
                }
                return Unit
            }
        }
    }
}
