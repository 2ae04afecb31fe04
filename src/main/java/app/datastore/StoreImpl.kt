package app.datastore

/** AndroidX DataStore's store (its implementation class is internal; the public interface does the same work). */
typealias StoreImpl = androidx.datastore.core.DataStore<Any?>
