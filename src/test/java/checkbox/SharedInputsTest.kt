package checkbox

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.phone.input.textField
import app.phone.model.ValidationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's checkbox row and text field, as the screens compose them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedInputsTest {
    private val compose = createComposeRule()

    /** The rule's host activity is a test-only one: make it resolvable before the rule starts it. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    @Test
    fun checkboxRowTogglesOnATapAndIgnoresTapsWhileDisabled() {
        var checked by mutableStateOf(false)
        var enabled by mutableStateOf(true)
        compose.setContent {
            CheckboxWithInfo(checked = checked, title = "Accept the terms", enabled = enabled, onChange = { checked = it })
        }
        compose.onNodeWithText("Accept the terms").assertIsDisplayed().performClick()
        assertTrue(checked)

        enabled = false
        compose.onNodeWithText("Accept the terms").performClick()
        assertTrue(checked)
    }

    @Test
    fun textFieldShowsItsValidationAndDropsInputBeyondMaxLength() {
        val reported = mutableListOf<String>()
        var state by mutableStateOf(ValidationState.UNKNOWN)
        compose.setContent {
            textField(text = "", placeholder = "Plate", validationState = state, enabled = true, maxLength = 6,
                onTextChanged = { reported += it })
        }
        compose.onNodeWithText("Plate").assertIsDisplayed()
        compose.onNodeWithContentDescription("ERROR").assertDoesNotExist()

        compose.onNode(androidx.compose.ui.test.hasSetTextAction() and androidx.compose.ui.test.isEnabled()).performTextInput("ABC1234")
        compose.onNode(androidx.compose.ui.test.hasSetTextAction() and androidx.compose.ui.test.isEnabled()).performTextInput("ABC123")
        assertEquals(listOf("ABC123"), reported)

        state = ValidationState.ERROR
        compose.onNodeWithContentDescription("ERROR").assertIsDisplayed()
        assertFalse(reported.any { it.length > 6 })
    }
}
