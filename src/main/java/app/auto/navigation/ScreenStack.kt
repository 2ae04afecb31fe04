package app.auto.navigation

import androidx.car.app.Screen
import androidx.car.app.ScreenManager

/** Pushes and pops the car screens of a [ScreenManager]. */
object ScreenStack {
    fun push(manager: ScreenManager, screen: Screen) = manager.push(screen)

    fun pop(manager: ScreenManager) = manager.pop()
}
