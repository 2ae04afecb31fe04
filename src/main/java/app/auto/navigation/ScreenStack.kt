package app.auto.navigation

import androidx.car.app.ScreenManager

/** The car session's screen stack: pop drops the top screen of a [ScreenManager]. */
object ScreenStack {
    fun pop(manager: ScreenManager) = manager.pop()
}
