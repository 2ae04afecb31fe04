package D2

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavigatorProvider

/**
 * androidx.navigation.NavGraphNavigator under its obfuscated name. Subclasses override the
 * decompiled pair a() / g_3() of createDestination(); the real override hands over to g_3().
 */
abstract class A_2(navigatorProvider: NavigatorProvider) : NavGraphNavigator(navigatorProvider) {
    abstract fun a(): NavDestination

    abstract fun g_3(): NavGraph

    override fun createDestination(): NavGraph = g_3()
}
