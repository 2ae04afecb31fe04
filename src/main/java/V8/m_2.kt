package V8

/** kotlin.jvm.functions.Function4 under its obfuscated member name: g is invoke. */
interface m_2<P1, P2, P3, P4, R> : Function4<P1, P2, P3, P4, R> {
    fun g(p1: P1, p2: P2, p3: P3, p4: P4): R

    override fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R = g(p1, p2, p3, p4)
}
