package r3

/** WorkManager's WorkGenerationalId. */
typealias j_2 = androidx.work.impl.model.WorkGenerationalId
