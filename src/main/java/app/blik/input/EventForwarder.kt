/*
 * Implements one Function1 callback whose id picks the event it sends to the view model. Id 0
 * sends Backspace, id 1 sends the value as a pasted token, and any other id sends the value as a
 * digit. A null owner makes every call do nothing.
 */
package app.blik.input

import app.blik.event.Backspace
import app.blik.event.DigitEntered
import jc.TokenPasted

internal class EventForwarder : Function1<Any?, Unit> {
    val owner: BlikConfirmationViewModel?
    val id: Int

    constructor(owner: BlikConfirmationViewModel?, id: Int) : super() {
        this.owner = owner
        this.id = id
    }

    public override fun invoke(value: Any?) {
        when (this.id) {
            0 -> {
                // The argument is only cast to Int and then ignored, so a value of another type
                // throws ClassCastException before anything is sent.
                value as Int
                val viewModel = owner
                if (viewModel != null) {
                    viewModel.handleEvent(event = Backspace)
                }
            }
            1 -> {
                val token = value as String
                val viewModel = owner
                if (viewModel != null) {
                    viewModel.handleEvent(event = TokenPasted(token = token))
                }
            }
            else -> {
                // Ids other than 0 and 1 expect a Char, and any other type throws
                // ClassCastException here.
                val digit = value as Char
                val viewModel = owner
                if (viewModel != null) {
                    viewModel.handleEvent(event = DigitEntered(digit = digit))
                }
            }
        }
    }
}
