package app.plates

/** The plate data a filter ([app.actions.ItemWrapper]) is made from (createFilter). */
class OriginalPlateData
