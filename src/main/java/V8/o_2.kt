package V8

/** kotlin.jvm.functions.Function6 under its obfuscated member name: o is invoke. */
interface o_2<P1, P2, P3, P4, P5, P6, R> : Function6<P1, P2, P3, P4, P5, P6, R> {
    fun o(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5, p6: P6): R

    override fun invoke(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5, p6: P6): R = o(p1, p2, p3, p4, p5, p6)
}
