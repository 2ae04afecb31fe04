@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.keycommands

import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import kotlin.jvm.internal.Ref

/**
 * compose-foundation's step of TextFieldKeyInput.process that carries out key command [keyCode]
 * (KeyCommand ordinal + 1) on a prepared selection; it clears [consumed] when the command does
 * nothing. The step is a lambda private to the library, so it is built by reflection.
 */
@Suppress("UNCHECKED_CAST")
internal fun KeyCommandAction(keyCode: Int, input: TextFieldKeyInput, consumed: Ref.BooleanRef): (TextFieldPreparedSelection) -> Unit =
    Class.forName("androidx.compose.foundation.text.TextFieldKeyInput\$process\$2")
        .getDeclaredConstructor(KeyCommand::class.java, TextFieldKeyInput::class.java, Ref.BooleanRef::class.java)
        .apply { isAccessible = true }
        .newInstance(KeyCommand.entries[keyCode - 1], input, consumed) as (TextFieldPreparedSelection) -> Unit

