package oa

/** Statics of kotlinx.coroutines (DelayKt). */
object G_2 {
    /** delay(timeMillis). */
    @JvmStatic
    suspend fun b(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
