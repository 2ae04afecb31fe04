/*
 * A ViewModel that keeps the given SavedStateHandle as handle.
 */
package app.navigation3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SavedHandleHolder(val handle: SavedStateHandle) : ViewModel()
