/*
 * A function object that routes one input by mode. Modes 0 and 1 keep only letters, hyphens and
 * spaces and send the result as a first-name or last-name change, so "Anne-Marie 2" becomes
 * "Anne-Marie ". Any other mode ignores its argument and launches the PhoneEmailSaveAction mode 0
 * reload.
 */
package app.profile.edit

import app.profile.edit.events.FirstNameChanged
import app.profile.edit.events.LastNameChanged

class InputFilterHandler(private val viewModel: ProfileEditViewModel?, private val mode: Int) : (Any?) -> Unit {
    override operator fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                // Modes 0 and 1 expect a String, and any other argument makes this cast throw.
                val text = it as String
                viewModel?.onEvent(FirstNameChanged(text.filter { char -> char.isLetter() || char == '-' || char == ' ' }))
            }

            1 -> {
                val text = it as String
                viewModel?.onEvent(LastNameChanged(text.filter { char -> char.isLetter() || char == '-' || char == ' ' }))
            }

            else -> viewModel?.let { model -> model.launchRequest(block = PhoneEmailSaveAction(model, 0)::save) }
        }
    }
}
