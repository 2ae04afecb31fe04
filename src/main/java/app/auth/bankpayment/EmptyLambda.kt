package app.auth.bankpayment

import androidx.compose.runtime.mutableStateOf

/**
 * Lambdas without captures that R8 merged: kind 25 makes the auto-stop dialog's empty "selected
 * entry" state; the others (21, 22: the add-vehicle and e-mail screens' background tap, after
 * which ActionScreenContent has already cleared the focus and the keyboard) do nothing.
 */
class EmptyLambda(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 25) mutableStateOf<Any?>(null) else Unit
}
