package app.runner

import android.content.Context
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/** What runs one work: its spec, the app context and WorkManager's task executor. */
class WorkRunner(val spec: WorkSpec, val context: Context, val taskExecutor: TaskExecutor)
