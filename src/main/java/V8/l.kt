package V8

/** kotlin.jvm.functions.Function3. */
typealias l<P1, P2, P3, R> = Function3<P1, P2, P3, R>
