package fb

import lt.torvabex.data.local.model.Settings

/**
 * Subtitle of the citizen cards screen's top bar: the licence plate of the active vehicle in
 * [settings], or null ([kind] 1 is the only kind the code builds).
 */
class c_2(private val settings: Settings?, private val kind: Int) : () -> String? {
    override fun invoke(): String? = settings?.activeVehicle?.licencePlate
}
