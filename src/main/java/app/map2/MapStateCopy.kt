package app.map2

import lt.torvabex.presentation.core.map.data.MapState

/**
 * MapState's copy in the compiled form the map screen's effects call it (app.map2.MapBottomSheetEffect):
 * [values] are MapState's fields in their order, then the default masks, one bit a field (32 fields a
 * mask); a field whose bit is set keeps [state]'s value, the others take the given one.
 */
object MapStateCopy {
    @JvmStatic
    fun copy(state: MapState, vararg values: Any?): MapState {
        val type = MapState::class.java
        val constructor = type.constructors.filter { !it.isSynthetic }.maxBy { it.parameterCount }
        val fields = values.size - (values.size + 32) / 33
        val args = Array(constructor.parameterCount) { index -> type.getMethod("component${index + 1}").invoke(state) }
        for (index in 0 until fields) {
            if ((values[fields + index / 32] as Int) and (1 shl (index % 32)) == 0) args[index] = values[index]
        }
        return constructor.newInstance(*args) as MapState
    }
}
