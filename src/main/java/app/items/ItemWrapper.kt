package app.items

/** An item of a list that SortComparator's mode 3 orders by the key function its caller hands in. */
class ItemWrapper
