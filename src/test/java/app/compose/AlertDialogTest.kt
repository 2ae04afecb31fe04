package app.compose

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.espresso.Espresso
import lt.torvabex.data.local.type.AlertDialogVisibilityType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's alert dialog window: a regular one closes on back, a forced one stays. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlertDialogTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    private fun dismissalsOnBack(type: AlertDialogVisibilityType): Int {
        var dismissed = 0
        compose.setContent {
            AlertDialogContainer(Modifier, { dismissed++ }, true, null, null, type) {
                AlertDialogContentComposable(
                    content = { Text("Keep parking?") }, spacing = null, modifier = Modifier, message = null,
                    title = "Parking ends soon", primaryAction = null, titleStyle = null,
                )
            }
        }
        compose.onNodeWithText("Parking ends soon").assertIsDisplayed()
        compose.onNodeWithText("Keep parking?").assertIsDisplayed()
        Espresso.pressBackUnconditionally()
        compose.waitForIdle()
        return dismissed
    }

    @Test
    fun regularDialogClosesOnBack() = assertEquals(1, dismissalsOnBack(AlertDialogVisibilityType.REGULAR))

    @Test
    fun forcedDialogIgnoresBack() = assertEquals(0, dismissalsOnBack(AlertDialogVisibilityType.FORCE_VISIBLE))
}
