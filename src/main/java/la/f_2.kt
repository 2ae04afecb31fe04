package la

/** kotlin-reflect's [kotlin.reflect.jvm.internal.impl.utils.SmartList]. */
typealias f_2 = kotlin.reflect.jvm.internal.impl.utils.SmartList<Any?>
