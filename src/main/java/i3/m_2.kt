package i3

/** WorkManager's ForegroundInfo. */
typealias m_2 = androidx.work.ForegroundInfo
