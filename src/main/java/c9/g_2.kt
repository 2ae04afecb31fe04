package c9

/** kotlin.reflect.KFunction, as the code casts a function reference (FunctionReferenceImpl) to it. */
typealias g_2 = kotlin.reflect.KFunction<*>
