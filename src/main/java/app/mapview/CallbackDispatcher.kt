/*
 * A single callback object whose integer kind chooses what each interface method does and what
 * type the payload is cast to. For kinds 6, 7 and 8, execute runs SQLite work on an event store
 * inside a transaction: it reads dropped-event counts into a metrics report, purges events older
 * than the configured maximum age after recording them as dropped, or clears the dropped counters
 * and stamps the upload time. Any other kind passes each transport target to an object on the
 * builder. The task callbacks count down a latch, chain a supplied task or run a runnable, and the
 * map callbacks forward camera states and mark weather appliers as added. If the kind and payload
 * do not match, the cast throws ClassCastException.
 */
package app.mapview

import app.intentsender.TaskResultHandler
import app.payment3.ScreenState
import app.ui.util.NotificationScreen
import atmosphere.AtmosphereStateApplier
import collectionutil.CollectionUtils2
import cursorcallback.CursorCallback
import nullability.TypeContext
import dbframework.FrameworkOpenHelper
import dbhelper.OpenHelper
import dbhelper.OpenHelperCallback
import dbhelper.OpenHelperFactory
import eventstore.SqliteEventStore
import eventstore.StoreQuery
import flowutil.Dimens
import guard.GuardedSection
import holders.StoreHolder
import metrics.DropReason
import metrics.MetricsReport
import paymentflow.PaymentFlowSheetAction
import style.StyleComponentApplier
import taskapi.PendingTask
import taskapi.TaskCompleteListener
import taskapi.TaskContinuation
import tasksupply.TaskSupplier
import transport.TransportTarget
import weather.RainStateApplier
import weather.SnowStateApplier

import android.content.Context
import android.util.Log

import androidx.lifecycle.a0_2

import com.google.android.gms.common.api.ApiException
import com.google.firebase.messaging.u_2
import com.mapbox.bindgen.Expected
import com.mapbox.maps.CameraChangedCoalesced
import com.mapbox.maps.CameraChangedCoalescedCallback
import com.mapbox.maps.CameraState
import com.mapbox.maps.MapboxLogger

import java.util.concurrent.CountDownLatch

// One callback object for several interfaces; `kind` selects the behaviour and the payload's type.
class CallbackDispatcher(
    @JvmField val kind: Int,
    @JvmField val payload: Any,
) : CameraChangedCoalescedCallback, OpenHelperFactory, Expected.Action<Any>, TaskContinuation, GuardedSection, TaskCompleteListener {
    /**
     * Each database branch ends its transaction in a finally block and marks it successful only
     * after every step completes, so an exception rolls back all of that branch's changes.
     */
    override fun execute(): Any? {
        when (kind) {
            6 -> {
                val store = payload as SqliteEventStore
                MetricsReport.initToken
                // The builder and the empty map are handed to the cursor callback, and useCursor's
                // result is cast to the MetricsReport returned below.
                val builder = u_2()
                builder.e = null
                builder.i = ArrayList<Any?>()
                builder.v = null
                builder.d = ""
                val map = HashMap<Any?, Any?>()
                val database = store.getDatabase()
                database.beginTransaction()
                val report = try {
                    // The report is assigned only if the query and callback finish without
                    // throwing; otherwise the transaction ends without being marked successful.
                    val loaded = SqliteEventStore.useCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>(),
                        ),
                        CursorCallback(store, map, builder, 10),
                    ) as MetricsReport
                    database.setTransactionSuccessful()
                    loaded
                } finally {
                    database.endTransaction()
                }
                return report
            }

            7 -> {
                val store = payload as SqliteEventStore
                // Example: with a time of 10000 and maxAgeMs of 3000, the cutoff is 7000, so
                // events stamped before 7000 are counted and deleted, and an event at exactly 7000
                // is kept because the comparison is strict.
                val cutoff = store.wallClock.getTime() - store.config.maxAgeMs
                val database = store.getDatabase()
                database.beginTransaction()
                val deleted = try {
                    val args = arrayOf(cutoff.toString())
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args,
                    )
                    try {
                        // Each transport's count is recorded before the delete runs with the same
                        // args in the same transaction, so the dropped totals cover exactly the
                        // rows removed.
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        // Closing in finally releases the cursor even when recordDropped throws.
                        cursor.close()
                    }
                    // The number of deleted rows becomes this branch's return value.
                    val removed = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    removed
                } finally {
                    database.endTransaction()
                }
                return deleted
            }

            8 -> {
                val store = (payload as StoreHolder).store as SqliteEventStore
                val database = store.getDatabase()
                database.beginTransaction()
                try {
                    // The dropped-event rows are cleared and last_metrics_upload_ms is set in one
                    // transaction, so either both changes commit or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.wallClock.getTime())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }

            else -> {
                val builder = payload as u_2
                @Suppress("UNCHECKED_CAST")
                val targets = (builder.e as SqliteEventStore).runInTransaction(StoreQuery(0)) as Iterable<TransportTarget>
                for (target in targets) {
                    (builder.i as a0_2).x(target, 1, false)
                }
                return null
            }
        }
    }

    fun updateState() {
        // The removal runs under Dimens.lock, and the filtered result is assigned back to
        // Dimens.observers, so concurrent updates to the shared list do not interleave.
        val observer = payload as Function2<*, *, *>
        val store = Dimens.lock
        synchronized(store) { Dimens.observers = CollectionUtils2.without(Dimens.observers as Iterable<*>, observer) }
    }

    /**
     * Example: a factor of 1.5 and f of 10 gives 15.
     */
    fun scale(f: Float): Float = (payload as PaymentFlowSheetAction).scaler.factor() * f

    override fun onComplete(completedTask: PendingTask) {
        when (kind) {
            14 -> {
                val state = payload as ScreenState
                try {
                    // A null result leaves the sheet state unchanged, and an ApiException thrown
                    // by getResult is logged rather than rethrown.
                    val result = completedTask.getResult(ApiException::class.java) as Boolean?
                    if (result != null) {
                        state.sheetState.setValue(result)
                    }
                } catch (exception: ApiException) {
                    Log.w("isReadyToPay failed", exception)
                }
            }

            else -> (payload as TaskResultHandler).handle(completedTask)
        }
    }

    /**
     * Kind 4 returns the supplier's task, kind 3 releases one latch waiter and returns null, and
     * any other kind runs the runnable and returns NotificationScreen.forResult(null).
     */
    override fun then(task: PendingTask): Any? = when (kind) {
        4 -> (payload as TaskSupplier).call() as PendingTask
        3 -> {
            (payload as CountDownLatch).countDown()
            null
        }
        else -> {
            (payload as Runnable).run()
            NotificationScreen.forResult(null)
        }
    }

    override fun create(configuration: TypeContext): OpenHelper {
        // The callback is checked before the name, so a configuration missing both reports the
        // callback, and an empty name is rejected just like a null one.
        val context = payload as Context
        val name = configuration.databaseName as String?
        val callback = configuration.openCallback as OpenHelperCallback?
        if (callback == null) {
            throw IllegalArgumentException("Must set a callback to create the configuration.")
        }
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        // Configuration for a helper in the no-backup directory that allows data loss on recovery.
        TypeContext(context, name, callback, true, true)
        return FrameworkOpenHelper(context, name, callback, true, true)
    }

    override fun run(coalesced: CameraChangedCoalesced) {
        // Only the camera state is taken from the coalesced event and passed to the tracker.
        val cameraState: CameraState = coalesced.getCameraState()
        val tracker = payload as CameraStateTracker
        tracker.onCameraState(cameraState)
    }

    override fun run(o: Any) {
        when (kind) {
            // Kinds 11, 12 and 2 follow the same steps, each logging its own applier type and
            // setting that applier's added flag.
            11 -> {
                val applier = payload as RainStateApplier
                MapboxLogger.logD("RainStateApplier", "Added rain: $applier")
                applier.added = true
            }

            12 -> {
                val applier = payload as SnowStateApplier
                MapboxLogger.logD("SnowStateApplier", "Added snow: $applier")
                applier.added = true
            }

            2 -> {
                val applier = payload as AtmosphereStateApplier
                MapboxLogger.logD("AtmosphereStateApplier", "Added atmosphere: $applier")
                applier.added = true
            }

            else -> payload as StyleComponentApplier
        }
    }
}
