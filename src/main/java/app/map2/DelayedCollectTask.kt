package app.map2

import e0.*

// Runs the holder's suspend action; kind 1 first waits a short moment.
class DelayedCollectTask(private val holder: e0.U_2, private val kind: Int) : suspend (oa.x_2) -> Unit {
    /**
     * Any kind other than 0 takes the waiting path, not only 1.
     */
    override suspend fun invoke(scope: oa.x_2) {
        if (kind == 0) {
            holder.a.b()
        } else {
            oa.G_2.b(1L)
            holder.a.b()
        }
    }
}
