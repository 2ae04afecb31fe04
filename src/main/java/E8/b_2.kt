package E8

import dagger.hilt.internal.GeneratedComponentManager

/** dagger.hilt.internal.GeneratedComponentManager under its obfuscated member name: a is generatedComponent. */
interface b_2 : GeneratedComponentManager<Any> {
    fun a(): Any

    override fun generatedComponent(): Any = a()
}
