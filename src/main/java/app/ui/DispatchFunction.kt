/*
 * Packs a receiver, an argument and a numeric selector into one zero-argument function object, and
 * invoke picks the branch by type. Each branch casts instance and data to what it needs, then
 * either calls into a view model, controller or callback, or computes a value. Most branches
 * return Unit; types 5, 7 and 10 and the fallback return an icon id, a checkbox list, a
 * ModifierChain and a favourite id. Type 7 creates type 8 instances for its delete buttons, so
 * those two branches must stay in step.
 */
package app.ui

import app.additionalservices.CallbackMapper
import app.alert.AlertNotificationModel
import app.cache.EmailConfirmationViewModel
import emailevents.ConfirmEvent
import app.common.ModifierChain
import app.coroutines.LambdaDispatch
import app.coroutines.SuspendBlock
import app.map3.MapServiceState
import lt.torvabex.presentation.core.map.MapViewModel
import app.nav.core.NavController
import app.nav.destinations.AlertSelected
import app.nav.util.NavigationUtils
import app.payment2.PaymentActionDispatcher
import app.profile.edit.ProfileEditViewModel
import app.profile.edit.event.ActiveServicesChanged
import app.profile.edit.event.ProfileClosed
import app.session.SessionController
import androidx.compose.runtime.State as StateValue
import vehicles.DeleteVehicle
import app.vehicleedit.ui.VehicleEditViewModel
import lt.torvabex.R
import lt.torvabex.data.local.model.ActiveVehicle
import lt.torvabex.data.local.model.BankAccount
import lt.torvabex.data.local.model.CitizenCard
import lt.torvabex.data.local.model.CreditCard
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.data.local.type.AlertNotificationType
import lt.torvabex.data.local.type.NavigationType
import lt.torvabex.data.local.type.VehicleType
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxAdditionalContentModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel
import lt.torvabex.presentation.core.vehicle_add.data.VehicleAddState
import lt.torvabex.service.TrackingService
import terms.TermsViewModel
import events.AuthResult
import java.security.InvalidParameterException
import java.util.Objects
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import androidx.car.app.notification.CarAppNotificationBroadcastReceiver

// Zero-argument callback whose behaviour is selected by [type].
class DispatchFunction(
    val instance: Any?,
    val type: Int,
    val data: Any?
) : () -> Any? {

    /**
     * Casts ending in ? let null through, and the branch then does nothing; plain casts throw on
     * null or a wrong type. Any type outside 0 to 21 falls into the favourites lookup at the end.
     */
    override fun invoke(): Any? = when (type) {
        // Data must be a String; it goes into a SuspendBlock launched through the view model.
        0 -> { val viewModel = instance as CitizenCardViewModel
               viewModel.launch(block = SuspendBlock(viewModel, data as String, 9))
               Unit }
        // Reports true only when the activity, its state and hasActiveServices all hold; a missing
        // activity reports false, while a missing view model skips the event.
        1 -> { val viewModel = instance as ProfileEditViewModel?
               val mainActivity = data as MainActivity?
               viewModel?.onEvent(ActiveServicesChanged(mainActivity?.state?.hasActiveServices == true))
               Unit }
        // The session is cleared before the profile editor in data, if any, is told it closed.
        2 -> { val viewModel = instance as SessionController
               viewModel.clearSession()
               (data as ProfileEditViewModel?)?.onEvent(ProfileClosed)
               Unit }
        // Only the presence of data counts: any non-null value gives true, null gives false.
        3 -> { (instance as TermsViewModel?)?.handleEvent(AuthResult(data != null))
               Unit }
        4 -> { (instance as EmailConfirmationViewModel?)?.handleEvent(
                   ConfirmEvent(data as String?)
               )
               Unit }
        // Returns the icon of the checkbox whose id equals the state's vehicle type number; a null
        // list, no match or a null icon all fall back to the default vehicle type's icon.
        5 -> { val availableVehicleTypes = (instance as StateValue<*>).value as List<CheckboxContentModel>?
               val state = data as VehicleAddState
               availableVehicleTypes
                ?.firstOrNull { it.id == state.vehicleTypeNumber }
                ?.icon ?: VehicleType.defaultType.iconId }
        6 -> { NavigationUtils.sendTransfer(instance as NavController, data as NavigationType)
               Unit }
        // Vehicles without a licence plate are dropped first, which keeps the !! on licencePlate
        // below from throwing.
        7 -> { val realVehicles = (instance as List<ActiveVehicle>).filter { it.licencePlate != null }
               val state = data as VehicleEditViewModel?
               realVehicles.map { CheckboxContentModel(id = it.id, text = it.licencePlate!!, icon = it.vehicleType?.iconId) }
                .map {
                    // Each entry gets a close icon whose click runs a type 8 DispatchFunction with
                    // the edit view model and this entry, deleting the vehicle by the entry's id;
                    // a null view model makes the click do nothing.
                    it.copy(
                        extraContentData = CheckboxAdditionalContentModel(
                            icon = R.drawable.ic_close,
                            onClickSection = { DispatchFunction(state, 8, it)() }
                        )
                    )
                } }
        8 -> { (instance as VehicleEditViewModel?)?.handleEvent(DeleteVehicle((data as CheckboxContentModel).id))
               Unit }
        // Accept is called with -1 before decline runs; either callback may be null and is then
        // skipped.
        9 -> { val acceptCallback = instance as ((Int) -> Unit)?
               val declineCallback = data as (() -> Unit)?
               acceptCallback?.invoke(-1)
               declineCallback?.invoke()
               Unit }
        // Checks that the intent is one the car app may start, then wraps it in a mutable
        // PendingIntent; any other intent throws InvalidParameterException or SecurityException.
        10 -> { val service = instance as TrackingService
                val intent = data as Intent
                val latlngActions = ArrayList<Any>()
                val requestCode = intent.hashCode()
                var pendingIntent: PendingIntent? = null
                val packageName = service.packageName
                val action = intent.action
                val component = intent.component
                // Accepted in order: a component in this app's own package that resolves to a
                // service; a navigation action with a geo: uri; a dial or call action with a tel:
                // uri and no component. Anything else throws, InvalidParameterException without a
                // component and SecurityException with one.
                if (component != null && component.packageName == packageName) {
                    try { service.packageManager.getServiceInfo(component, PackageManager.GET_META_DATA) }
                    catch (e: PackageManager.NameNotFoundException) { throw InvalidParameterException(
                        "Intent does not have the CarAppService's ComponentName as its target$intent") } }
                else if (action == "androidx.car.app.action.NAVIGATE") {
                    val uriString = intent.dataString ?: ""
                    if (!uriString.startsWith("geo:")) {
                        throw InvalidParameterException(
                            "Navigation intent has a malformed uri"
                        )
                    }

                    val data = intent.data!!
                    var query: String? = null

                    // The query comes from the q parameters of a hierarchical uri, otherwise from
                    // the text after q= up to the next &; geo:0,0?q=cafe&z=10 is not hierarchical,
                    // its part 0,0?q=cafe&z=10 splits on q= into 0,0? and cafe&z=10, giving cafe.
                    if (data.isHierarchical) {
                        val params = data.getQueryParameters("q")
                        if (params.isNotEmpty()) query = params[0]
                    } else {
                        val parts = data.encodedSchemeSpecificPart.split("q=").dropLastWhile { it.isEmpty() }
                        if (parts.size >= 2) {
                            query = parts[1].split("&")[0]
                        }
                    }

                    // Without a query the rest must be exactly two comma-separated numbers:
                    // geo:54.68,25.28 passes, while geo:54.68 or geo:a,b throws.
                    if (query == null) {
                        // Validate lat,lon
                        val latLng =
                            data.encodedSchemeSpecificPart.split(",").dropLastWhile { it.isEmpty() }

                        if (latLng.size != 2) {
                            throw InvalidParameterException(
                                "Navigation intent has neither a location nor a query string",
                            )
                        }

                        var isCoord = true
                        try {
                            latLng[0].toDouble()
                            latLng[1].toDouble()
                        } catch (e: NumberFormatException) {
                            isCoord = false
                        }

                        if (!isCoord) {
                            throw InvalidParameterException(
                                "Navigation intent has neither a location nor a query string",
                            )
                        }
                    }
                } else if (action == "android.intent.action.DIAL" || action == "android.intent.action.CALL") {
                    if (!(intent.dataString ?: "").startsWith("tel:")) {
                        throw InvalidParameterException(
                            "Phone intent data is not properly formatted",
                        )
                    }
                    if (intent.component != null) {
                        throw SecurityException("Phone intent cannot have a component")
                    }
                } else if (component == null) throw InvalidParameterException("The intent is not for a supported action")
                else throw SecurityException("Explicitly starting a separate app is not supported")
                // On an automotive device the intent starts an activity, with one aimed at this
                // app redirected to CarAppActivity. Elsewhere it becomes a broadcast to
                // CarAppNotificationBroadcastReceiver, with the original component saved in an
                // extra before setClass replaces it. Both paths change the passed Intent in place.
                if (service.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                    if (component != null && component.packageName == packageName) {
                        intent.setClassName(packageName, "androidx.car.app.activity.CarAppActivity")
                    }
                    pendingIntent = PendingIntent.getActivity(
                        service,
                        requestCode,
                        intent,
                        PendingIntent.FLAG_MUTABLE,
                    )
                } else {
                    intent.putExtra(
                        "androidx.car.app.notification.COMPONENT_EXTRA_KEY", intent.component,
                    )
                    intent.setClass(service, CarAppNotificationBroadcastReceiver::class.java)
                    pendingIntent = PendingIntent.getBroadcast(
                        service,
                        requestCode,
                        intent,
                        PendingIntent.FLAG_MUTABLE,
                    )
                }
                pendingIntent = Objects.requireNonNull<PendingIntent>(pendingIntent)
                // The result carries the pending intent and latlngActions, which is still empty at
                // this point.
                ModifierChain(2).also { it.pendingIntent = pendingIntent
                it.actions = latlngActions } }
        // Only NEWS alerts act, and only when the last unread message has an id; the !! holds
        // because a non-null id means the activity was present.
        11 -> { val alertType = instance as AlertNotificationType
               val mainActivity = data as MainActivity?
               if (alertType == AlertNotificationType.NEWS) {
                   val latestMessage = mainActivity?.state?.lastUnreadMessage
                   if (latestMessage?.id != null) {
                       mainActivity!!.openNotificationScreen(latestMessage.id)
                   }
               }
               Unit }
        12 -> { val onAlertSelected = instance as ((AlertSelected) -> Unit)?
               val alert = data as AlertNotificationModel
               onAlertSelected?.invoke(AlertSelected(alert.id))
               Unit }
        // Credentials are built from the service's type, id and tenant id, the same shape type 14
        // passes straight through.
        13 -> { val serviceState = instance as MapViewModel
               val service = data as MinimalService
               serviceState.setServiceCredentials(
                   ServiceCredentials(serviceType = service.serviceType, serviceId = service.id,
                       tenantId = service.tenantId))
               Unit }
        14 -> { (instance as MapViewModel).setServiceCredentials((data as ServiceCredentials))
               Unit }
        // Types 15 and 16 forward a bank account id, and types 17 and 18 a credit card id, to the
        // same CallbackMapper call.
        15 -> { (instance as CallbackMapper).invoke((data as BankAccount).id)
               Unit }

        16 -> {
            (instance as CallbackMapper).invoke((data as BankAccount).id)
            Unit
        }

        17 -> {
            (instance as CallbackMapper).invoke((data as CreditCard).id)
            Unit
        }

        18 -> {
            (instance as CallbackMapper).invoke((data as CreditCard).id)
            Unit
        }

        19 -> {
            (instance as PaymentActionDispatcher).invoke(data as String)
            Unit
        }

        // Types 20 and 21 pass a credit card id or a citizen card id to a LambdaDispatch.
        20 -> {
            (instance as LambdaDispatch).invoke((data as CreditCard).id)
            Unit
        }

        21 -> {
            (instance as LambdaDispatch).invoke((data as CitizenCard).id)
            Unit
        }

        else -> (instance as MapServiceState).favourites?.let { favourites ->
            val service = (data as StateValue<*>).value as MinimalService?

            service?.let { current ->
                favourites.firstOrNull { favorite ->
                    favorite.serviceId == current.id && favorite.tenantId == current.tenantId &&
                            favorite.assetType == current.serviceType
                }
            }?.id
        }
    }
}
