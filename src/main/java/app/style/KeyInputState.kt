@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.style

import androidx.compose.foundation.text.DeadKeyCombiner
import androidx.compose.foundation.text.KeyMapping
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.UndoManager
import androidx.compose.foundation.text.selection.TextPreparedSelectionState
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/** compose-foundation's TextFieldKeyInput, a text field's hardware-key handling (internal there). */
internal typealias KeyInputState = TextFieldKeyInput

private fun KeyInputState.field(name: String): Any? =
    TextFieldKeyInput::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The field's cached selection state (preparedSelectionState). */
internal val KeyInputState.selectionCache: TextPreparedSelectionState get() = preparedSelectionState

/** The field's offset mapping. */
internal val KeyInputState.mapping: OffsetMapping get() = offsetMapping

/** The field's undo manager, if it has one. */
internal val KeyInputState.history: UndoManager? get() = undoManager

/** The dead-key (accent) state of the field (its private keyCombiner). */
internal val KeyInputState.deadKeyState: DeadKeyCombiner get() = field("keyCombiner") as DeadKeyCombiner

/** The key-to-command mapping of the field (its private keyMapping). */
internal val KeyInputState.keyMapping: KeyMapping get() = field("keyMapping") as KeyMapping

/** What the field calls with a changed value (its private onValueChange). */
@Suppress("UNCHECKED_CAST")
internal val KeyInputState.onValueChange: (TextFieldValue) -> Unit get() = field("onValueChange") as (TextFieldValue) -> Unit

/** Applies [commands] to the field's value (its private apply). */
internal fun KeyInputState.applyCommands(commands: List<EditCommand>) {
    TextFieldKeyInput::class.java.getDeclaredMethod("apply", List::class.java)
        .apply { isAccessible = true }.invoke(this, commands)
}

/** The current text layout of the field, if laid out. */
internal fun LegacyTextFieldState.currentLayout(): TextLayoutResultProxy? = layoutResult

/** The cached horizontal position for vertical cursor moves (cachedX). */
internal var TextPreparedSelectionState.cachedValue: Float?
    get() = cachedX
    set(value) { cachedX = value }

/** The pending accent character (the combiner's private deadKeyCode). */
internal var DeadKeyCombiner.pendingDeadChar: Int?
    get() = deadKeyField.get(this) as Int?
    set(value) { deadKeyField.set(this, value) }

private val deadKeyField get() = DeadKeyCombiner::class.java.getDeclaredField("deadKeyCode").apply { isAccessible = true }

/** Whether the next change starts a new undo entry (the manager's private forceNextSnapshot). */
internal var UndoManager.forceNextEntry: Boolean
    get() = forceField.getBoolean(this)
    set(value) { forceField.setBoolean(this, value) }

private val forceField get() = UndoManager::class.java.getDeclaredField("forceNextSnapshot").apply { isAccessible = true }

/** The command number of [event]: the KeyCommand's ordinal + 1, or 0 when the key has no command. */
internal fun KeyMapping.commandFor(event: android.view.KeyEvent): Int = map(KeyEvent(event))?.let { it.ordinal + 1 } ?: 0
