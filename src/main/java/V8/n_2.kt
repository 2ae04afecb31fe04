package V8

/** kotlin.jvm.functions.Function5 under its obfuscated member name: q is invoke. */
interface n_2<P1, P2, P3, P4, P5, R> : Function5<P1, P2, P3, P4, P5, R> {
    fun q(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5): R

    override fun invoke(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5): R = q(p1, p2, p3, p4, p5)
}
