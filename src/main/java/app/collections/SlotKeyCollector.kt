package app.collections

import app.iteration.ValueEmitter

// Emits every occupied slot's key, walking the control words group by group
internal suspend fun <K> SlotMap<K>.collectSlotKeys(scope: ValueEmitter<in K>) {
	val keys = slots.keys
	val controlWords = slots.controlWords
	// The final word checked holds only seven slots, and the last control word is never checked.
	val upperLimit = controlWords.size - 2
	if (upperLimit < 0) {
		return
	}
	for (wordIndex in 0..upperLimit) {
		val word = controlWords[wordIndex]
		// Skips groups whose slots are all empty or deleted
		if ((word.inv() shl 7) and word and -9187201950435737472L == -9187201950435737472L) {
			continue
		}
		val slotsPerWord = if (wordIndex == upperLimit) 7 else 8
		var currentWord = word
		for (i in 0.until(to = slotsPerWord)) {
			// A control byte below 128 marks an occupied slot; empty and deleted bytes have the
			// high bit set.
			if ((currentWord and 255L) < 128L) {
				// The slot index is wordIndex * 8 + i.
				scope.emit(keys[(wordIndex shl 3) + i] as K)
			}
			currentWord = currentWord shr 8
		}
		if (slotsPerWord != 8) {
			return
		}
	}
}
