/*
 * Maps one-argument callbacks onto MapViewModel calls, with the type fixed at construction
 * choosing the branch. Each branch casts p1 to the shape it expects (String, Boolean, list of
 * AssetFilterType, Pair or Ticket), so passing the wrong kind throws a ClassCastException.
 * Branches using ?. do nothing when the view model is null, while those using !! throw. Type 2
 * returns true and every other branch returns Unit.
 */
package app.additionalservices

import androidx.lifecycle.viewModelScope
import app.event.DismissEvent
import app.event.IntentResultEvent
import app.event.OpenServiceEvent
import app.event.SearchTicket
import app.event.SetSearchTextEvent
import app.event.SheetValueChangeEvent
import app.event.SwitchOffEvent
import app.event.SwitchOnEvent
import lt.torvabex.presentation.core.map.MapViewModel
import kotlinx.coroutines.launch
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.data.local.model.Ticket
import lt.torvabex.data.local.type.AssetFilterType
import lt.torvabex.data.local.type.AssetType

class TicketEventHandler(
  private val MapViewModel: MapViewModel?,
  private val type: Int
) : Function1<Any?, Any> {
  public override fun invoke(p1: Any?): Any {
      // The type selects which of the bundled callbacks runs
      when(type) {
          0->MapViewModel?.handleEvent(SearchTicket(p1 as String))
          1->MapViewModel?.handleEvent(IntentResultEvent)
          2->{
              MapViewModel?.handleEvent(SheetValueChangeEvent(null))
              // This is the only branch that returns true; all the others fall through to the
              // final Unit.
              return true
          }
          3->{
              val booleanValue = p1 as Boolean
              MapViewModel?.handleEvent(if (booleanValue) SwitchOnEvent else SwitchOffEvent)
          }
          4->{
              // When p1 is not a List, filters become null rather than causing an error, but each
              // element is still cast, so a wrong element type throws.
              val filters = (p1 as? List<*>)?.map { it as AssetFilterType }
              // The update runs in viewModelScope, so invoke returns before it finishes, and the
              // update is cancelled along with the view model.
              MapViewModel!!.viewModelScope.launch { MapViewModel.updateAssetFilters(filters) }
          }
          5->{
              val service = MapViewModel!!.getSelectedService()
              if (service != null) {
                  // Only the pair's first element is used, as a String; anything else returns Unit
                  // without starting a payment.
                  val key = (p1 as? Pair<*, *>)?.first as? String ?: return Unit
                  MapViewModel.startPaymentForService(key, service)
              }
          }
          6->{
              val pair = p1 as? Pair<*, *>
              if (pair != null) {
                  // Acts only when p1 is a Pair (notes and phone) and a rated feedback id is kept.
                  val selectedId = MapViewModel!!.mapState.value.feedbackId
                  if (selectedId != null) {
                      MapViewModel.launchRequest { MapViewModel.updateSelection(selectedId, pair) }
                  }
              }
          }
          // This branch throws when the view model is null, unlike the ?. branches.
          7->MapViewModel!!.dispatchEventDelayed(DismissEvent, null)
          8->MapViewModel?.handleEvent(SetSearchTextEvent(p1 as String?))
          9->{
              // Type 9 and every unknown type build the same ticket event from assetId, id and
              // tenantId.
              val ticket = p1 as Ticket
              MapViewModel?.handleEvent(
                  OpenServiceEvent(ServiceCredentials(AssetType.TICKET, ticket.assetId, ticket.id, tenantId = ticket.tenantId))
              )
          }
          10->MapViewModel?.handleEvent(SetSearchTextEvent(p1 as String?))
          else->{
              val ticket = p1 as Ticket
              MapViewModel?.handleEvent(
                  OpenServiceEvent(ServiceCredentials(AssetType.TICKET, ticket.assetId, ticket.id, tenantId = ticket.tenantId))
              )
          }
      }
      return Unit
  }
}
