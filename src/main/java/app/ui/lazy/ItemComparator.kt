package app.ui.lazy

import lt.torvabex.data.local.model.Message

/** The order of the messages list: newest first; a message without a date goes last. */
class ItemComparator : Comparator<Message> {
    override fun compare(first: Message, second: Message): Int = compareValues(second.createdAt, first.createdAt)
}
