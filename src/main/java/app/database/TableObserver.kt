@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.database

/** Room's ObserverWrapper: an observer with the ids of the tables it watches (internal there). */
internal typealias TableObserver = androidx.room.ObserverWrapper
