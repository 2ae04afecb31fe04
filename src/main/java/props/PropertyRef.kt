package props

/** Kotlin's KProperty, the property a delegate is read for. */
typealias PropertyRef = kotlin.reflect.KProperty<*>
