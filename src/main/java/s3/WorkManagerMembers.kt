package s3

import android.app.Notification
import android.content.Context
import android.os.PowerManager
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.ForegroundInfo
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.foreground.ForegroundProcessor
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao
import androidx.work.impl.utils.WorkForegroundUpdater

/**
 * WorkManager members under the names the foreground-update kind of the merged lambdas calls them by. The
 * updater's and the processor's fields are not public in the library, so they are read (and the wake lock set)
 * by reflection on the library's own fields.
 */
private fun libField(owner: Class<*>, name: String): java.lang.reflect.Field =
    owner.getDeclaredField(name).also { it.isAccessible = true }

/** WorkForegroundUpdater.mWorkSpecDao. */
val WorkForegroundUpdater.c: WorkSpecDao
    get() = libField(WorkForegroundUpdater::class.java, "mWorkSpecDao").get(this) as WorkSpecDao

/** WorkForegroundUpdater.mForegroundProcessor, the app's Processor. */
val WorkForegroundUpdater.b: Processor
    get() = libField(WorkForegroundUpdater::class.java, "mForegroundProcessor").get(this) as ForegroundProcessor as Processor

/** WorkSpecDao.getWorkSpec(id). */
fun WorkSpecDao.g(id: String): WorkSpec? = getWorkSpec(id)

/** WorkSpec.state. */
val WorkSpec.b: WorkInfo.State get() = state

/** WorkInfo.State.isFinished. */
fun WorkInfo.State.a(): Boolean = isFinished

/** Processor.mForegroundLock. */
var Processor.a: PowerManager.WakeLock?
    get() = libField(Processor::class.java, "mForegroundLock").get(this) as PowerManager.WakeLock?
    set(value) = libField(Processor::class.java, "mForegroundLock").set(this, value)

/** Processor.mAppContext. */
val Processor.b: Context get() = libField(Processor::class.java, "mAppContext").get(this) as Context

/** Processor.mForegroundWorkMap. */
@Suppress("UNCHECKED_CAST")
val Processor.f: MutableMap<String, WorkerWrapper>
    get() = libField(Processor::class.java, "mForegroundWorkMap").get(this) as MutableMap<String, WorkerWrapper>

/** Processor.mEnqueuedWorkMap. */
@Suppress("UNCHECKED_CAST")
val Processor.g: MutableMap<String, WorkerWrapper>
    get() = libField(Processor::class.java, "mEnqueuedWorkMap").get(this) as MutableMap<String, WorkerWrapper>

/** Processor.mLock. */
val Processor.k: Any get() = libField(Processor::class.java, "mLock").get(this)!!

/** WorkerWrapper.getWorkSpec(). */
val WorkerWrapper.a: WorkSpec get() = workSpec

/** Logger.info(tag, message). */
fun Logger.f(tag: String, message: String) = info(tag, message)

/** ForegroundInfo.getNotificationId(). */
val ForegroundInfo.a: Int get() = notificationId

/** ForegroundInfo.getForegroundServiceType(). */
val ForegroundInfo.b: Int get() = foregroundServiceType

/** ForegroundInfo.getNotification(). */
val ForegroundInfo.c: Notification get() = notification

/** WorkGenerationalId.workSpecId. */
val WorkGenerationalId.a: String get() = workSpecId

/** WorkGenerationalId.generation. */
val WorkGenerationalId.b: Int get() = generation
