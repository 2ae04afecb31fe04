/*
 * Makes an ElementBuffer usable as a MutableList. Each call reads or changes the buffer's elements
 * array and count directly. Iterators are ListCursor objects over this view, and subList returns a
 * DequeSubList that works through this view. get, set and removeAt check the index against size
 * first. The positional add and addAll pass the index straight to the buffer.
 */
package app.collections

import app.util.checkElementIndex
import app.util.checkFromToIndices

@PublishedApi
internal class DequeListView<T>(
	@PublishedApi
	internal val backingCollection: ElementBuffer<T>
) : MutableList<T> {
	public override val size: Int
		get() = backingCollection.count
	
	public override fun add(element: T): Boolean {
		backingCollection.add(element = element)
		return true
	}
	
	public override fun addAll(elements: Collection<T>): Boolean {
		return backingCollection.insertCollection(index = backingCollection.count, collection = elements)
	}
	
	public override fun clear() {
		backingCollection.clear()
		return
	}
	
	public override operator fun contains(element: T): Boolean {
		return backingCollection.containsElement(element = element)
	}
	
	public override fun containsAll(elements: Collection<T>): Boolean {
		for (current in elements) {
			if (!backingCollection.containsElement(element = current)) {
				return false
			}
		}
		return true
	}
	
	public override operator fun get(index: Int): T {
		checkElementIndex(this, index)
		// The array can be longer than count, so the index check above keeps reads inside the live
		// range [0, count).
		return backingCollection.elements[index] as T
	}
	
	public override fun indexOf(element: T): Int {
		return backingCollection.indexOfElement(element = element)
	}
	
	public override fun isEmpty(): Boolean {
		return backingCollection.isEmpty()
	}
	
	public override operator fun iterator(): MutableIterator<T> {
		return ListCursor(holder = this, startIndex = 0)
	}
	
	public override fun lastIndexOf(element: T): Int {
		val buffer = backingCollection
		val items = buffer.elements
		// Scans backward from count - 1, so the last match wins. An empty buffer skips the loop
		// and returns -1.
		for (i in (buffer.count - 1).downTo(0)) {
			if (element == items[i]) {
				return i
			}
		}
		return -1
	}
	
	public override fun listIterator(): MutableListIterator<T> {
		return ListCursor(holder = this, startIndex = 0)
	}
	
	public override fun listIterator(index: Int): MutableListIterator<T> {
		return ListCursor(holder = this, startIndex = index)
	}
	
	public override fun remove(element: T): Boolean {
		return backingCollection.removeElement(element = element)
	}
	
	public override fun removeAll(elements: Collection<T>): Boolean {
		val initialCount = this.backingCollection.count
		if (!elements.isEmpty()) {
			for (current in elements) {
				// Repeats the removal until no copy is left, so duplicates go too. The result
				// compares counts before and after instead of tracking each removal.
				while (backingCollection.removeElement(element = current)) {
				}
			}
			if (initialCount != this.backingCollection.count) {
				return true
			}
		}
		return false
	}
	
	public override fun retainAll(elements: Collection<T>): Boolean {
		val buffer = this.backingCollection
		val initialCount = buffer.count
		// Walks from the end so that removeAt, which shifts later items left, never moves an
		// unvisited item past the index. With [a,b,c] and retain {a}, it removes c at index 2,
		// then b at index 1.
		var index = initialCount - 1
		while (index >= 0) {
			if (!elements.contains(element = buffer.elements[index] as T)) {
				buffer.removeAt(index = index)
			}
			index--
		}
		return initialCount != buffer.count
	}
	
	public override operator fun `set`(index: Int, element: T): T {
		checkElementIndex(this, index)
		val items = backingCollection.elements
		val previous = items[index]
		// Overwrites the slot in place. The size and capacity stay the same.
		items[index] = element
		return previous as T
	}
	
	public override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
		checkFromToIndices(this, fromIndex, toIndex)
		// The sub-list stores this view as its root, so every change made through it goes through
		// this list and the buffer.
		return DequeSubList<T>(root = this, offset = fromIndex, end = toIndex)
	}
	
	public override fun add(index: Int, element: T) {
		backingCollection.insertAt(index = index, element = element)
		return
	}
	
	public override fun addAll(index: Int, elements: Collection<T>): Boolean {
		return backingCollection.insertCollection(index = index, collection = elements)
	}
	
	public override fun removeAt(index: Int): T {
		checkElementIndex(this, index)
		return backingCollection.removeAt(index = index)
	}
}
