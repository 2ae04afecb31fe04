package lt.torvabex.presentation.activity.main

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.nav.graph.AppNavGraph
import app.ui.content.mainActivityContent

/**
 * The two parts of MainActivity that live in first-commit files: the content of
 * app/ui/content/ComposeContent.kt (mainActivityContent) and the graph of app/nav/graph/AppNavGraph.kt.
 */
internal object MainActivityParts {

    /** mainActivityContent(activity): the theme and MainContent. */
    fun content(activity: MainActivity): (@Composable () -> Unit)? = mainActivityContent(activity)

    /** AppNavGraph(navController, drawerState): registers the auth and map graphs. */
    fun navGraph(navController: NavController, drawerState: DrawerState): ((NavGraphBuilder) -> Unit)? =
        AppNavGraph(navController, drawerState)

    /**
     * The object the app-wide component's provider [field] gives (AppComponent builds every view
     * model, so it is reached by name too).
     */
    fun singleton(activity: MainActivity, field: String): Any? {
        val component = (activity.application as E8.b_2).a()
        return (component.javaClass.getField(field).get(component) as app.di.providers.Factory<*>).get()
    }
}
