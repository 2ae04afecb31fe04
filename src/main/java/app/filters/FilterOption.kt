package app.filters

/** One option a filter ([app.actions.ItemWrapper]) is limited to. */
class FilterOption
