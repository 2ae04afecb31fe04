package owners

/** Lifecycle's LocalViewModelStoreOwner reader, as mapped in x2.a_2 ([currentOwner]). */
object OwnerLocals {
    @JvmStatic
    fun currentOwner(composer: androidx.compose.runtime.Composer) = x2.a_2.a(composer)
}
