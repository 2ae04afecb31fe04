/*
 * Wraps a set of bound function references in one Function1 and picks, by the fixed integer kind,
 * the code that runs on the bound receiver. Each branch casts receiver and argument to its own
 * types, so a receiver that does not match its kind fails with ClassCastException. Most kinds
 * forward an Event to a MapViewModel, and others navigate, queue listeners, or report a throwable.
 * The rest carry the real logic: searching for the next focus target, turning a key event into
 * committed text or a key command, and deciding whether an embedded view takes or gives up focus.
 * State lives in the receivers' mutable fields, such as pendingActions, deadKeyState,
 * selectionCache and history, which these branches read and change.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.actions

import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import app.background.tasks.MainActivityViewModel
import app.background.tasks.navigate
import app.coroutines.FailureHandler
import app.database.InvalidationTracker
import app.database.TableObserver
import app.event.Event
import app.focus.FocusDirection
import app.focus.FocusDirectionHolder
import app.focus.FocusState
import app.graphics.RectConversions
import app.intentsender.CommitTextOp
import app.intentsender.FieldValue
import app.interop.FocusHost
import app.interop.FocusUtils
import app.keycommands.KeyCommandAction
import lt.torvabex.presentation.core.map.MapViewModel
import app.nav.destinations.Destination
import app.nodes.NodeUtils
import app.platform.ComposeFocusHost
import app.ranges.RangeUtils
import app.selection.SelectionContext
import app.style.KeyInputState
import app.ui.compose.KeyEventWrapper
import app.ui.compose.keyActionToState
import kotlin.concurrent.withLock
import kotlin.jvm.internal.FunctionReferenceImpl as i_2
import kotlin.jvm.internal.Ref.BooleanRef as v_2
import app.coroutines.*
import app.database.*
import app.focus.*
import app.intentsender.*
import app.interop.*
import app.platform.*
import app.style.*
import app.ui.compose.*

// Function reference whose target is chosen by [kind].
@Suppress("UNCHECKED_CAST")
class DelegatingFunction1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val kind: Int,
) : i_2(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    // Depending on kind, the result is Unit, a Boolean telling whether focus moved or a key was
    // handled, or a FocusState.
    override fun invoke(p1: Any?): Any = when (kind) {
        // These kinds, and any kind not listed elsewhere (the final else), all forward the event
        // to MapViewModel.handleEvent.
        0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 21, 22, 23, 24, 25 -> {
            (receiver as MapViewModel).handleEvent(p1 as Event)
            Unit
        }

        13 -> {
            p1 as Set<*>
            val invalidationTracker = receiver as InvalidationTracker
            // The observer values are copied into a list while the lock is held, so they are
            // iterated afterwards without holding it.
            val observers = invalidationTracker.lock.withLock {
                invalidationTracker.observers.values.toList()
            }
            val iterator = observers.iterator()
            if (iterator.hasNext()) {
                iterator.next() as TableObserver
                // Notifying a registered observer always fails.
                throw NullPointerException()
            }
            Unit
        }

        14 -> {
            (receiver as MainActivityViewModel).navigate(p1 as Destination)
            Unit
        }

        15 -> {
            // The listener may be null; the contains check queues each listener at most once, so
            // registering it twice leaves one entry.
            val listener = p1 as (() -> Unit)?
            val composeFocusHost = receiver as ComposeFocusHost
            if (!composeFocusHost.pendingActions.contains(listener)) {
                composeFocusHost.pendingActions.add(listener)
            }
            Unit
        }

        16 -> {
            val direction = (p1 as FocusDirectionHolder).value
            val composeFocusHost = receiver as ComposeFocusHost
            // Directions 7 and 8 are not moved through the view hierarchy.
            if (direction != 7 && direction != 8) {
                // A direction that toAndroid cannot map yields null, which is turned into an
                // IllegalStateException here.
                val androidDirection = FocusDirection.toAndroid(direction)
                    ?: throw IllegalStateException("Invalid focus direction")
                // If the host reports a focused rect, the search starts from that rect; otherwise
                // it starts from the view that findFocus returns.
                val rect = composeFocusHost.focusedRect()?.let { RectConversions.toAndroidRect(it) }
                val focusFinder = FocusFinder.getInstance()
                val findNextFocus = if (rect == null) {
                    focusFinder.findNextFocus(composeFocusHost, composeFocusHost.findFocus(), androidDirection)
                } else {
                    focusFinder.findNextFocusFromRect(composeFocusHost, rect, androidDirection)
                }
                // True only when a next view exists and isCandidate accepts it for this direction
                // and rect.
                if (findNextFocus != null) {
                    FocusDirection.isCandidate(findNextFocus, androidDirection, rect)
                } else {
                    false
                }
            } else {
                false
            }
        }

        17 -> {
            val keyEvent = (p1 as KeyEventWrapper).nativeEvent
            val operationsListener = receiver as KeyInputState
            val selectionCache = operationsListener.selectionCache
            val enabled = operationsListener.editable
            var handled = true
            val c: CommitTextOp? =
                if (keyEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.unicodeChar)) {
                    val deadKeyState = operationsListener.deadKeyState
                    val unicodeChar = keyEvent.unicodeChar
                    // A dead key sets pendingDeadChar and commits nothing, so c is null and the
                    // same event then falls through to the key-command branch.
                    val codePoint: Int? = if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        // Remember the accent and wait for the next character.
                        deadKeyState.pendingDeadChar = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                        null
                    } else {
                        val deadChar = deadKeyState.pendingDeadChar
                        if (deadChar != null) {
                            deadKeyState.pendingDeadChar = null
                            // getDeadChar returns 0 when the accent and character do not combine;
                            // the plain character is then committed and the pending accent is
                            // dropped.
                            val combined = KeyCharacterMap.getDeadChar(deadChar, unicodeChar)
                            if (combined != 0) combined else unicodeChar
                        } else {
                            unicodeChar
                        }
                    }
                    // appendCodePoint writes a supplementary code point as two UTF-16 chars, so
                    // the committed string may have length 2.
                    codePoint?.let { CommitTextOp(StringBuilder().appendCodePoint(it).toString(), 1) }
                } else {
                    null
                }
            if (c != null) {
                // Text is committed only on an editable field; on a read-only field the event is
                // reported as unhandled.
                if (enabled) {
                    operationsListener.applyCommands(listOf(c))
                    // The cached selection value is cleared because the committed text makes it
                    // stale.
                    selectionCache.cachedValue = null
                } else {
                    handled = false
                }
            } else if (keyEvent.keyActionToState() == 2) {
                // A result of 0 means no command is mapped to this event, so the event is
                // unhandled.
                val keyCode = operationsListener.keyMapping.commandFor(keyEvent)
                if (keyCode != 0) {
                    // Commands are split into those that edit text and those that do not; a code
                    // in neither group throws.
                    val editsText = when (keyCode) {
                        in 1..17, in 26..43 -> false
                        in 18..25, in 44..48 -> true
                        else -> throw NullPointerException()
                    }
                    // Commands that do not edit text run even on a read-only field; editing
                    // commands need editable.
                    if (!editsText || enabled) {
                        // The flag starts as true, and the action can clear it through the shared
                        // Ref; its final value becomes the handled result.
                        val consumed = v_2()
                        consumed.element = true
                        val action = KeyCommandAction(keyCode, operationsListener, consumed)
                        val value = operationsListener.value
                        // The action changes text and selection inside this context, starting from
                        // the current value, mapping, layout and cache.
                        val context = SelectionContext(
                            value,
                            operationsListener.mapping,
                            operationsListener.state.currentLayout(),
                            selectionCache,
                        )
                        action.invoke(context)
                        // onValueChange fires only if the selection range or the text actually
                        // changed, so a cursor-neutral command sends no update.
                        if (!RangeUtils.sameRange(context.selection, value.selection) || context.text != value.text) {
                            operationsListener.onValueChange.invoke(
                                FieldValue.withChanges(value, context.text, context.selection, 4)
                            )
                        }
                        // After any command that ran, the next history change is forced into a new
                        // entry, even when nothing changed; a null history is skipped.
                        operationsListener.history?.forceNextEntry = true
                        handled = consumed.element
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
            } else {
                handled = false
            }
            handled
        }

        18 -> {
            (receiver as FailureHandler).report(p1 as Throwable)
            Unit
        }

        19 -> {
            val direction = (p1 as FocusDirectionHolder).value
            val focusHost = receiver as FocusHost
            // If the view is already focused or holds focus inside it, Active is returned without
            // a candidate check.
            val view = FocusUtils.view(focusHost)
            if (!view.isFocused && !view.hasFocus()) {
                // Both casts apply to the same owner of focusHost, which must be a
                // ComposeFocusHost and also a View.
                val focusOwner = (NodeUtils.requireOwner(focusHost) as ComposeFocusHost).focusOwner
                val hostView = NodeUtils.requireOwner(focusHost) as View
                if (FocusDirection.isCandidate(
                        view,
                        FocusDirection.toAndroid(direction),
                        FocusUtils.focusedRect(focusOwner, hostView, view),
                    )
                ) {
                    FocusState.Active
                } else {
                    FocusState.Inactive
                }
            } else {
                FocusState.Active
            }
        }

        20 -> {
            val direction = (p1 as FocusDirectionHolder).value
            val focusHost = receiver as FocusHost
            val view = FocusUtils.view(focusHost)
            // If the view holds no focus, Active is returned and focus is not moved.
            if (!view.hasFocus()) {
                FocusState.Active
            } else {
                val focusOwner = (NodeUtils.requireOwner(focusHost) as ComposeFocusHost).focusOwner
                val hostView = NodeUtils.requireOwner(focusHost) as View
                // A view that is not a ViewGroup has no children to move into, so the host view
                // takes focus, and a refusal throws.
                if (view !is ViewGroup) {
                    if (!hostView.requestFocus()) {
                        throw IllegalStateException("host view did not take focus")
                    }
                    FocusState.Active
                } else {
                    val focusedRect = FocusUtils.focusedRect(focusOwner, hostView, view)
                    // If the direction cannot be mapped, the search uses FOCUS_DOWN.
                    val androidDirection = FocusDirection.toAndroid(direction) ?: View.FOCUS_DOWN
                    val focusFinder = FocusFinder.getInstance()
                    val lastFocusedChild = focusHost.lastFocusedChild
                    // The search starts from the last focused child when one is known, and
                    // otherwise from the focused rect.
                    val focusedChild = if (lastFocusedChild != null) {
                        focusFinder.findNextFocus(hostView as ViewGroup, lastFocusedChild, androidDirection)
                    } else {
                        focusFinder.findNextFocusFromRect(hostView as ViewGroup, focusedRect, androidDirection)
                    }
                    // A candidate inside the view gets focus with the direction and rect, giving
                    // Inactive; otherwise the host view must take focus, giving Active.
                    if (focusedChild != null && FocusUtils.containsDescendant(view, focusedChild)) {
                        focusedChild.requestFocus(androidDirection, focusedRect)
                        FocusState.Inactive
                    } else {
                        if (!hostView.requestFocus()) {
                            throw IllegalStateException("host view did not take focus")
                        }
                        FocusState.Active
                    }
                }
            }
        }

        else -> {
            (receiver as MapViewModel).handleEvent(p1 as Event)
            Unit
        }
    }
}
