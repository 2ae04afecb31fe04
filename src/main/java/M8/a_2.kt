package M8

/** kotlin.coroutines.intrinsics.CoroutineSingletons, as far as Kotlin code may name it. */
object a_2 {
    /** The marker a suspending call returns when it suspended. */
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
