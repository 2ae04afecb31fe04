/*
 * Shows the window [offset, end) of a root list as its own list. Each index is shifted by offset
 * and sent to the root. Adds and removes made through the view move end by the same amount, so the
 * window keeps up with its own changes. end is kept only here, so changes made to the root
 * directly do not update it. Nested sub-lists use this view as their root.
 */
package app.collections

import app.util.checkElementIndex
import app.util.checkFromToIndices

internal class DequeSubList<T>(root: MutableList<T>, offset: Int, end: Int) : MutableList<T> {
	/**
	 * end moves with adds and removes, while offset stays fixed for the life of the view.
	 */
	private var end: Int
	
	private val offset: Int
	
	private val root: MutableList<T>
	
	public override val size: Int
		get() = end - offset
	
	public override fun add(element: T): Boolean {
		// Appends at the window's end in root coordinates: with offset 2 and end 5 the element
		// goes to root index 5 and end becomes 6.
		val insertIndex = end
		end = insertIndex + 1
		root.add(index = insertIndex, element = element)
		return true
	}
	
	public override fun addAll(index: Int, elements: Collection<T>): Boolean {
		// Turns the view index into a root index. The result is true exactly when the collection
		// was not empty.
		root.addAll(index = index + offset, elements = elements)
		end = end + elements.size
		return elements.size > 0
	}
	
	public override fun clear() {
		// Removes from the last root index down to offset, so each removal leaves the lower
		// indexes in place. end then collapses to offset.
		var index = end - 1
		val offset = offset
		while (index >= offset) {
			root.removeAt(index = index)
			index--
		}
		end = offset
		return
	}
	
	public override operator fun contains(element: T): Boolean {
		val offset = offset
		val end = end
		for (index in offset.until(to = end)) {
			if (root.`get`(index = index) == element) {
				return true
			}
		}
		return false
	}
	
	public override fun containsAll(elements: Collection<T>): Boolean {
		for (current in elements) {
			if (!contains(element = current)) {
				return false
			}
		}
		return true
	}
	
	public override operator fun get(index: Int): T {
		checkElementIndex(this, index)
		return root.`get`(index = index + offset)
	}
	
	public override fun indexOf(element: T): Int {
		val offset = offset
		val end = end
		for (index in offset.until(to = end)) {
			if (root.`get`(index = index) == element) {
				// Converts the root position back to a view index. offset 2 with a match at root
				// index 4 returns 2.
				return index - offset
			}
		}
		return -1
	}
	
	public override fun isEmpty(): Boolean {
		return end == offset
	}
	
	public override operator fun iterator(): MutableIterator<T> {
		return ListCursor(holder = this, startIndex = 0)
	}
	
	public override fun lastIndexOf(element: T): Int {
		var index = end - 1
		val offset = offset
		while (index >= offset) {
			if (root.`get`(index = index) == element) {
				return index - offset
			}
			index--
		}
		return -1
	}
	
	public override fun listIterator(): MutableListIterator<T> {
		return ListCursor(holder = this, startIndex = 0)
	}
	
	public override fun remove(element: T): Boolean {
		val offset = offset
		val end = end
		for (index in offset.until(to = end)) {
			if (root.`get`(index = index) == element) {
				root.removeAt(index = index)
				// Stops at the first match in the window, so only one copy is removed per call.
				this.end = this.end - 1
				return true
			}
		}
		return false
	}
	
	public override fun removeAll(elements: Collection<T>): Boolean {
		val initialEnd = end
		for (current in elements) {
			// Calls remove until it reports no match, which deletes every copy inside the window.
			// Changes are found by comparing end.
			while (remove(element = current)) {
			}
		}
		if (initialEnd != end) {
			return true
		}
		return false
	}
	
	public override fun retainAll(elements: Collection<T>): Boolean {
		val initialEnd = end
		var index = end - 1
		val offset = offset
		// Goes backward for the same reason as clear: removing at root index i shifts only the
		// items after it.
		while (index >= offset) {
			if (!elements.contains(element = root.`get`(index = index))) {
				root.removeAt(index = index)
				end = end - 1
			}
			index--
		}
		if (initialEnd != end) {
			return true
		}
		return false
	}
	
	public override operator fun `set`(index: Int, element: T): T {
		checkElementIndex(this, index)
		return root.`set`(index = index + offset, element = element)
	}
	
	public override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
		checkFromToIndices(this, fromIndex, toIndex)
		// The nested view's root is this view, so its changes pass through these methods and keep
		// this end correct.
		return DequeSubList<T>(root = this, offset = fromIndex, end = toIndex)
	}
	
	public override fun listIterator(index: Int): MutableListIterator<T> {
		return ListCursor(holder = this, startIndex = index)
	}
	
	public override fun add(index: Int, element: T) {
		root.add(index = index + offset, element = element)
		end = end + 1
		return
	}
	
	public override fun addAll(elements: Collection<T>): Boolean {
		// end is already a root index, so it is used without adding offset.
		root.addAll(index = end, elements = elements)
		end = end + elements.size
		return elements.size > 0
	}
	
	public override fun removeAt(index: Int): T {
		checkElementIndex(this, index)
		// The index is checked against the view's size and then shifted into the root.
		val removed = root.removeAt(index = index + offset)
		end = end - 1
		return removed
	}
	
	init {
		this.root = root
		this.offset = offset
		this.end = end
	}
}
