package P8

/** Statics of kotlin.internal (ProgressionUtilKt). */
object b_2 {
    /** The last element of the progression start..end with the step (getProgressionLastElement). */
    @JvmStatic
    fun a(start: Int, end: Int, step: Int): Int = IntProgression.fromClosedRange(start, end, step).last
}
