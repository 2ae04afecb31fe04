package closing

/** java.lang.AutoCloseable, as Kotlin's closeFinally takes it. */
typealias Releasable = AutoCloseable
