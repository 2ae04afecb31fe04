package lt.torvabex.presentation.activity.main

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

/**
 * The two parts of MainActivity that live in first-commit files which build only once every screen
 * they call does: the content of app/ui/content/ComposeContent.kt (mainActivityContent) and the
 * graph of app/nav/graph/AppNavGraph.kt. Those screens need MainActivity themselves, so MainActivity
 * reaches the two parts by name here; each is null while its file is not in the build.
 */
internal object MainActivityParts {

    /** mainActivityContent(activity): the theme and MainContent. */
    @Suppress("UNCHECKED_CAST")
    fun content(activity: MainActivity): (@Composable () -> Unit)? = runCatching {
        Class.forName("app.ui.content.ComposeContentKt")
            .getMethod("mainActivityContent", MainActivity::class.java)
            .invoke(null, activity) as @Composable () -> Unit
    }.getOrNull()

    /** AppNavGraph(navController, drawerState): registers the auth and map graphs. */
    @Suppress("UNCHECKED_CAST")
    fun navGraph(navController: NavController, drawerState: DrawerState): ((NavGraphBuilder) -> Unit)? = runCatching {
        Class.forName("app.nav.graph.AppNavGraph")
            .getConstructor(NavController::class.java, DrawerState::class.java)
            .newInstance(navController, drawerState) as (NavGraphBuilder) -> Unit
    }.getOrNull()

    /**
     * The object the app-wide component's provider [field] gives (AppComponent builds every view
     * model, so it is reached by name too).
     */
    fun singleton(activity: MainActivity, field: String): Any? {
        val component = (activity.application as E8.b_2).a()
        return (component.javaClass.getField(field).get(component) as app.di.providers.Factory<*>).get()
    }
}
