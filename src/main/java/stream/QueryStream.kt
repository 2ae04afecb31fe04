package stream

/** An observed query result, as Room's createFlow gives it. */
typealias QueryStream<T> = kotlinx.coroutines.flow.Flow<T>
