package app.items

/** An item that SortComparator orders by a key function (its case 3). */
class ItemWrapper
