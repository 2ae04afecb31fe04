/*
 * Routes a received broadcast to one of seven handlers chosen by kind, and each handler casts the
 * stored object to the type that branch expects. Three branches read a PushNotification parcel
 * from the intent extras. One sends it to every PushListener of a hub, one turns it into UI events
 * on MainActivity, and one relaunches a TrackingService network job. The other branches refresh a
 * StateMonitor, set a charging, battery or storage tracker from the action, start a car connection
 * query, or queue measurement batch and trigger work on a MeasurementService scheduler. The object
 * must match the kind given at construction, because the cast only happens when a broadcast
 * arrives.
 */
package app.support

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import app.service.TrackingServiceRunnable as TrackingCallback
import car.CarConnectionWatcher
import com.google.android.gms.internal.measurement.I3_2
import app.ui.event.OpenPaymentFlowRepresentationEvent
import app.ui.event.ShowBankExpiredDialog
import events.ShowInAppMessage
import app.ui.event.ShowModal
import events.ShowNotificationEvent
import events.ShowNumberPlate
import events.ShowReason
import events.ShowVehicleState
import events.UpdateNotificationEvent
import flows.FlowHelper
import app.retry.RetryingAction as ServiceJob
import strings.Strings as LocalizedString
import logging.WorkLogger
import lt.torvabex.data.local.model.PaymentFlowRepresentationData
import lt.torvabex.data.local.model.PushNotification
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.data.local.type.PushNotificationType
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.service.TrackingService
import mainscreen.MainPushTypeMappings
import measurement.MeasurementFlags
import measurement.MeasurementService
import monitors.StateMonitor
import tasks.IndexedRunnable
import trackers.BatteryLevelTracker
import trackers.BroadcastTracker
import trackers.ChargingTracker
import trackers.StorageTracker
import trackers.*
import viewmodels.AlertRequest
import viewmodels.PushListener
import viewmodels.UpdateTask

/**
 * One receiver class serves several registrations; kind and object are fixed at construction and
 * never reassigned, so each instance always takes the same branch.
 */
class DispatchReceiver : BroadcastReceiver {
    /**
     * Pairs any branch selector with its target: kind 0 expects a PushNotificationHub, 1 a
     * MainActivity, 3 a StateMonitor, 4 a BroadcastTracker, 5 a CarConnectionWatcher, and any
     * other value a TrackingService.
     */
    constructor(kind: Int, value: Any?) : super() {
        this.kind = kind
        this.`object` = value
    }

    /**
     * Fixes kind to 2, so the service is always read back as a MeasurementService by the
     * measurement branch.
     */
    constructor(manager: MeasurementService) : super() {
        this.kind = 2
        this.`object` = manager
    }

    /**
     * Read only by onReceive; any value outside 0 to 5, for example 9 or -1, falls through to the
     * TrackingService branch.
     */
    @JvmField
    val kind: Int

    /**
     * Kept untyped so one class can serve every kind; a mismatch with kind is not caught at
     * construction and only throws ClassCastException when the cast runs in onReceive.
     */
    @JvmField
    val `object`: Any?

    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> {
                // A null intent, missing extras or an absent notification ends this branch without
                // doing anything.
                if (intent != null) {
                    val extras = intent.extras
                    if (extras != null) {
                        // The class-checked getParcelable overload only exists from API 33, so
                        // older releases fall back to the untyped call with the same key.
                        val notification: PushNotification? = if (Build.VERSION.SDK_INT >= 33)
                            extras.getParcelable("pushNotificationAttributes", PushNotification::class.java)
                        else
                            extras.getParcelable("pushNotificationAttributes")
                        if (notification != null) {
                            // The hub is cast only after a notification is found, so a wrong
                            // object type only surfaces for broadcasts that carry one.
                            val hub = `object` as PushNotificationHub
                            // A notification without a type reaches no listener.
                            if (notification.type != null) {
                                for (item in hub.listeners) {
                                    val listener = item as PushListener
                                    val type = notification.type
                                    // The mapping array is indexed by the enum ordinal; any slot
                                    // value other than 1 to 4 leaves the listener untouched.
                                    val index = if (type == null) -1
                                    else PushTypeMappings.`$SwitchMap$lt$torvabex$data$local$type$PushNotificationType`[type.ordinal]
                                    when (index) {
                                        1 -> listener.reload()
                                        2 -> listener.refresh()
                                        3 -> listener.launchTask(UpdateTask(listener, null, 0))
                                        // Index 4 posts an authentication-required alert, built
                                        // from localized title, message and continue-button text,
                                        // into the listener's alerts flow.
                                        4 -> FlowHelper.post(
                                            listener.uiState().alerts,
                                            AlertRequest(
                                                LocalizedString.text(LocalizedString.AuthenticationRequiredAlertTitle),
                                                LocalizedString.text(LocalizedString.AuthenticationRequiredAlertMessage),
                                                LocalizedString.text(LocalizedString.AuthenticationRequiredAlertContinueButton),
                                                248
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                return
            }
            // Extras are handled the same way as in kind 0, but the index comes from
            // MainPushTypeMappings and drives MainActivity events; indices outside 1 to 12 hit the
            // empty else.
            1 -> {
                if (intent != null) {
                    val extras = intent.extras
                    if (extras != null) {
                        val notification: PushNotification? = if (Build.VERSION.SDK_INT >= 33)
                            extras.getParcelable("pushNotificationAttributes", PushNotification::class.java)
                        else
                            extras.getParcelable("pushNotificationAttributes")
                        if (notification != null) {
                            val activity = `object` as MainActivity
                            MainActivity.Companion
                            val type = notification.type
                            val index = if (type != null)
                                MainPushTypeMappings.`$SwitchMap$lt$torvabex$data$local$type$PushNotificationType`[type.ordinal]
                            else -1
                            when (index) {
                                // Indices 1 and 2 build the same payment data from the
                                // notification's asset, tenant, transaction, amount, paid total
                                // and currency, and differ only in isCompleted: true for 1, false
                                // for 2.
                                1 -> activity.sendEvent(
                                    OpenPaymentFlowRepresentationEvent(
                                        PaymentFlowRepresentationData(
                                            ServiceCredentials(
                                                notification.assetType,
                                                notification.assetId,
                                                tenantId = notification.tenantId,
                                                transactionId = notification.transactionId
                                            ),
                                            notification.amount,
                                            totalPaidPrice = notification.totalPricePaid,
                                            currencyCode = notification.currencyCode,
                                            isCompleted = true
                                        )
                                    )
                                )
                                2 -> activity.sendEvent(
                                    OpenPaymentFlowRepresentationEvent(
                                        PaymentFlowRepresentationData(
                                            ServiceCredentials(
                                                notification.assetType,
                                                notification.assetId,
                                                tenantId = notification.tenantId,
                                                transactionId = notification.transactionId
                                            ),
                                            notification.amount,
                                            totalPaidPrice = notification.totalPricePaid,
                                            currencyCode = notification.currencyCode,
                                            isCompleted = false
                                        )
                                    )
                                )
                                3 -> activity.sendEvent(ShowReason(notification.reason))
                                // Indices 4 and 5 both send ShowModal with false as its second
                                // argument, taking the text from errorCode or body respectively,
                                // and send nothing when that field is null.
                                4 -> {
                                    val errorCode = notification.errorCode
                                    if (errorCode != null) {
                                        activity.sendEvent(ShowModal(errorCode, false))
                                    }
                                }
                                5 -> {
                                    val body = notification.body
                                    if (body != null) {
                                        activity.sendEvent(ShowModal(body, false))
                                    }
                                }
                                // With no settings or no active vehicle the left side is null, and
                                // Kotlin == then matches only a notification whose numberPlate is
                                // also null, so the plate event is still sent in that case.
                                6 -> {
                                    val plate = activity.mainViewModel().settings?.activeVehicle?.licencePlate
                                    if (plate == notification.numberPlate) {
                                        activity.sendEvent(ShowNumberPlate(notification.numberPlate))
                                    }
                                }
                                7 -> MainActivity.navigateToUserHome(activity)
                                // Unlike index 6, the plate is sent without comparing it to the
                                // active vehicle, followed by the vehicle state event with both
                                // flags true.
                                8 -> {
                                    activity.sendEvent(ShowNumberPlate(notification.numberPlate))
                                    activity.sendEvent(ShowVehicleState(true, true))
                                }
                                9 -> activity.sendEvent(ShowNotificationEvent(notification))
                                10 -> activity.sendEvent(UpdateNotificationEvent(notification))
                                // Both bankId and errorCode must be present; if either is null no
                                // dialog event is sent.
                                11 -> {
                                    val bankId = notification.bankId
                                    val errorCode = notification.errorCode
                                    if (bankId != null && errorCode != null) {
                                        activity.sendEvent(ShowBankExpiredDialog(bankId, errorCode))
                                    }
                                }
                                // The message id only gates the event; ShowInAppMessage receives
                                // just true, not the id itself.
                                12 -> {
                                    if (notification.inAppMessageId != null) {
                                        activity.sendEvent(ShowInAppMessage(true))
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                }
                return
            }
            // A null intent, a null action or an unrecognised action is logged as a warning and
            // otherwise ignored; the two known actions are queued on the service scheduler instead
            // of being handled inline.
            2 -> {
                val service = `object` as MeasurementService
                if (intent == null) {
                    val log = service.log
                    // Each path runs ensureInitialized on the log before writing to it, and on the
                    // scheduler before posting to it.
                    MeasurementService.ensureInitialized(log)
                    log.warning.log("App receiver called with null intent")
                } else {
                    val action = intent.action
                    if (action == null) {
                        val log = service.log
                        MeasurementService.ensureInitialized(log)
                        log.warning.log("App receiver called with null action")
                    } else {
                        if (action == "com.google.android.gms.measurement.BATCHES_AVAILABLE") {
                            val log = service.log
                            MeasurementService.ensureInitialized(log)
                            log.info.log("[sgtm] App Receiver notified batches are available")
                            val scheduler = service.scheduler
                            MeasurementService.ensureInitialized(scheduler)
                            // The batches task (11) receives this receiver, while the triggers
                            // task (12) receives the service, so the two IndexedRunnable tasks are
                            // given different targets.
                            scheduler.post(IndexedRunnable(11, this))
                            return
                        } else if (action == "com.google.android.gms.measurement.TRIGGERS_AVAILABLE") {
                            I3_2.a()
                            // When the triggers flag is off, the action is dropped without any log
                            // entry, unlike the unknown-action case.
                            if (!service.config.isFlagEnabled(null, MeasurementFlags.TRIGGERS_AVAILABLE_FLAG)) {
                                return
                            }
                            val log = service.log
                            MeasurementService.ensureInitialized(log)
                            log.info.log("App receiver notified triggers are available")
                            val scheduler = service.scheduler
                            MeasurementService.ensureInitialized(scheduler)
                            scheduler.post(IndexedRunnable(12, service))
                            return
                        }
                        // Reached only for a non-null action that matches neither known string.
                        val log = service.log
                        MeasurementService.ensureInitialized(log)
                        log.warning.log("App receiver called with unknown action")
                    }
                }
                return
            }
            // Any broadcast refreshes the monitor, whatever its intent or action.
            3 -> {
                (`object` as StateMonitor).refresh()
                return
            }
            // Tracker kind picks the action set: 0 for charging, 1 for battery level, anything
            // else (for example 2 or 5) for storage. The intent is asserted with !!, so a null
            // intent throws NullPointerException in every sub-branch.
            4 -> {
                val tracker = `object` as BroadcastTracker
                when (tracker.kind) {
                    0 -> {
                        val action: String? = intent!!.action
                        if (action != null) {
                            WorkLogger.get().debug(ChargingTracker.TAG, "Received $action")
                            // Power connected and CHARGING both set true, while power disconnected
                            // and DISCHARGING both set false; any other action is logged but
                            // changes nothing.
                            when (action) {
                                "android.intent.action.ACTION_POWER_DISCONNECTED" -> {
                                    tracker.setState(false)
                                }
                                "android.os.action.DISCHARGING" -> {
                                    tracker.setState(false)
                                }
                                "android.os.action.CHARGING" -> {
                                    tracker.setState(true)
                                }
                                "android.intent.action.ACTION_POWER_CONNECTED" -> {
                                    tracker.setState(true)
                                }
                                else -> {}
                            }
                        }
                    }
                    1 -> {
                        // Only BATTERY_OKAY (true) and BATTERY_LOW (false) change state; any other
                        // action is only logged.
                        if (intent!!.action != null) {
                            WorkLogger.get().debug(BatteryLevelTracker.TAG, "Received " + intent.action)
                            val action: String? = intent.action
                            if (action != null) {
                                when (action) {
                                    "android.intent.action.BATTERY_OKAY" -> {
                                        tracker.setState(true)
                                    }
                                    "android.intent.action.BATTERY_LOW" -> {
                                        tracker.setState(false)
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // DEVICE_STORAGE_OK sets true and DEVICE_STORAGE_LOW sets false; other
                        // actions are only logged.
                        if (intent!!.action != null) {
                            WorkLogger.get().debug(StorageTracker.TAG, "Received " + intent.action)
                            val action: String? = intent.action
                            if (action != null) {
                                when (action) {
                                    "android.intent.action.DEVICE_STORAGE_OK" -> {
                                        tracker.setState(true)
                                    }
                                    "android.intent.action.DEVICE_STORAGE_LOW" -> {
                                        tracker.setState(false)
                                    }
                                }
                            }
                        }
                    }
                }
                return
            }
            // The intent's contents are ignored; each broadcast starts a fresh query on
            // CONNECTION_URI that asks only for the CarConnectionState column.
            5 -> {
                (`object` as CarConnectionWatcher).queryHandler.startQuery(
                    42, null,
                    CarConnectionWatcher.CONNECTION_URI, arrayOf("CarConnectionState"), null, null, null
                )
                return
            }
            else -> {
                // Used for every kind not listed above; only an ACTIVE_SERVICE_UPDATED
                // notification has an effect, and other types or missing extras are ignored.
                if (intent != null) {
                    val extras = intent.extras
                    if (extras != null) {
                        val notification: PushNotification? = if (Build.VERSION.SDK_INT >= 33)
                            extras.getParcelable("pushNotificationAttributes", PushNotification::class.java)
                        else
                            extras.getParcelable("pushNotificationAttributes")
                        if (notification != null) {
                            val service = `object` as TrackingService
                            if (notification.type == PushNotificationType.ACTIVE_SERVICE_UPDATED) {
                                val callback = TrackingCallback(service, 1)
                                TrackingService.DEFAULT_STATE
                                val timer = service.timer
                                // Any pending timer is cancelled and the field cleared before the
                                // new job launches, so the old timer is not left scheduled; when
                                // there is no timer the ?. call is skipped.
                                timer?.cancel()
                                service.timer = null
                                service.launchNetworkAction(ServiceJob(service, callback, null, 2))
                            }
                        }
                    }
                }
                return
            }
        }
    }
}
