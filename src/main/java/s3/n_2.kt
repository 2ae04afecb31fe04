package s3

/** WorkManager's WorkForegroundUpdater (setForegroundAsync of a running worker). */
typealias n_2 = androidx.work.impl.utils.WorkForegroundUpdater
