package entrypoint

import dagger.hilt.EntryPoints

/** dagger.hilt.EntryPoints. */
object EntryPointLookup {
    /** EntryPoints.get(component, entryPoint): the component seen as the entry point. */
    @JvmStatic
    fun <T : Any> get(entryPoint: Class<T>, component: Any): T = EntryPoints.get(component, entryPoint)
}
