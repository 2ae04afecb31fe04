/*
 * Builds a GesturesController seeded from AuthController.settingsBlock.
 */
package app.bundle

import app.util.q_2

internal val GesturesControllerFactory: () -> GesturesController = {
    GesturesController(
        initialGesturesSettings = q_2.e(AuthController.settingsBlock),
    ).also { }
}
