/*
 * Stores a growable list in an Object array. Live items sit in [0, count), and every slot after
 * them is kept null. Inserts grow the array through ensureCapacity and shift the tail right with
 * copyInto before writing. Removals shift the tail left and null the freed slots. asList builds
 * one DequeListView on first use and then reuses it, so all list views share this storage.
 */
package app.collections

import java.util.RandomAccess

@PublishedApi
internal class ElementBuffer<T> : RandomAccess {
	private var listView: DequeListView<T>?
	
	public var count: Int
	
	public var elements: Array<Any?>
	
	/**
	 * The given array becomes the starting capacity, and count starts at 0 whatever the array
	 * holds.
	 */
	public constructor(elements: Array<Any?>) : super() {
		this.elements = elements
		this.listView = null
		this.count = 0
	}
	
	public fun insertAt(index: Int, element: T) {
		ensureCapacity(minCapacity = count + 1)
		val items = elements
		if (index != count) {
			// Opens a gap at index: with count 3 and index 1, slots 1..2 move to 2..3 and slot 1
			// gets the element. Inserting at count needs no shift.
			items.copyInto(destination = items, destinationOffset = index + 1, startIndex = index, endIndex = count)
		}
		items[index] = element
		count = count + 1
	}
	
	public fun add(element: T) {
		ensureCapacity(minCapacity = count + 1)
		val items = elements
		val size = count
		items[size] = element
		count = size + 1
	}
	
	public fun insertFrom(index: Int, other: ElementBuffer<T>) {
		if (other.isEmpty()) {
			return
		}
		ensureCapacity(minCapacity = count + other.count)
		val items = elements
		if (index != count) {
			// Moves the tail right by other.count to open a gap, then copies the other buffer's
			// live items into it.
			items.copyInto(destination = items, destinationOffset = index + other.count, startIndex = index, endIndex = count)
		}
		other.elements.copyInto(destination = items, destinationOffset = index, startIndex = 0, endIndex = other.count)
		count = count + other.count
	}
	
	public fun insertList(list: List<T>, index: Int) {
		if (list.isEmpty()) {
			return
		}
		ensureCapacity(minCapacity = count + list.size)
		val items = elements
		if (index != count) {
			// Opens a gap the size of the list, then fills it by position through get.
			items.copyInto(destination = items, destinationOffset = index + list.size, startIndex = index, endIndex = count)
		}
		var position = 0
		val listSize = list.size
		while (position < listSize) {
			val item = list.`get`(index = position)
			items[index + position] = item
			position++
		}
		val size = count
		count = list.size + size
	}
	
	public fun insertCollection(index: Int, collection: Collection<T>): Boolean {
		if (collection.isEmpty()) {
			return false
		}
		ensureCapacity(minCapacity = count + collection.size)
		val items = elements
		if (index != count) {
			items.copyInto(destination = items, destinationOffset = index + collection.size, startIndex = index, endIndex = count)
		}
		// Writes each item at index plus its position, so the iteration order of the collection
		// sets the order in the gap.
		collection.forEachIndexed { position, item ->
			items[position + index] = item
		}
		count = count + collection.size
		return true
	}
	
	public fun asList(): MutableList<T> {
		// Creates the view only once, so repeated calls return the same object.
		return listView ?: DequeListView<T>(backingCollection = this).also { listView = it }
	}
	
	public fun clear() {
		val items = elements
		// Nulls every live slot so the buffer stops holding the objects. The array keeps its
		// capacity.
		for (i in (count - 1).downTo(0)) {
			items[i] = null
		}
		count = 0
	}
	
	public fun containsElement(element: T): Boolean {
		val last = count - 1
		if (last < 0) {
			return false
		}
		var index = 0
		// The do-while with index++ != last checks indexes 0 through last: with count 3 it
		// compares slots 0, 1 and 2.
		do {
			val item = elements[index]
			if (item == element) {
				return true
			}
		} while (index++ != last)
		return false
	}
	
	public fun ensureCapacity(minCapacity: Int) {
		val items = elements
		if (items.size < minCapacity) {
			// Grows to the larger of the request and double the size: size 4 needing 5 gives 8,
			// and size 0 needing 1 gives 1.
			elements = items.copyOf(maxOf(minCapacity, items.size * 2))
		}
	}
	
	public fun indexOfElement(element: T): Int {
		val size = count
		val items = elements
		var index = 0
		while (index < size) {
			if (element == items[index]) {
				return index
			}
			index += 1
		}
		return -1
	}
	
	public fun isEmpty(): Boolean {
		if (count == 0) {
			return true
		}
		return false
	}
	
	public fun isNotEmpty(): Boolean {
		if (count != 0) {
			return true
		}
		return false
	}
	
	public fun removeElement(element: T): Boolean {
		val idx = indexOfElement(element = element)
		if (idx >= 0) {
			removeAt(index = idx)
			return true
		}
		return false
	}
	
	public fun removeAt(index: Int): T {
		val items = elements
		val removed = items[index]
		val size = count
		if (index != size - 1) {
			items.copyInto(destination = items, destinationOffset = index, startIndex = index + 1, endIndex = size)
		}
		count = count - 1
		// Clears the slot left empty by the shift, which keeps every slot past count null.
		items[count] = null
		return removed as T
	}
	
	public fun removeRange(fromIndex: Int, toIndex: Int) {
		if (toIndex > fromIndex) {
			if (toIndex < count) {
				val items = elements
				items.copyInto(destination = items, destinationOffset = fromIndex, startIndex = toIndex, endIndex = count)
			}
			// With count 10, from 2 and to 5: slots 5..9 move to 2..6, newCount is 7, and slots
			// 7..9 become null. A range with to not above from changes nothing.
			val newCount = count - (toIndex - fromIndex)
			val last = count - 1
			if (newCount <= last) {
				var index = newCount
				do {
					elements[index] = null
				} while (index++ != last)
			}
			count = newCount
		}
	}
	
	/**
	 * Sorts only the live range [0, count), so the null slots after it are never passed to the
	 * comparator.
	 */
	public fun sortWith(comparator: Comparator<T>) {
		(elements as Array<T>).sortWith(comparator, 0, count)
	}
}
