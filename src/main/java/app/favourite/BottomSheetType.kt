package app.favourite

/**
 * What the map's bottom sheet shows. BottomSheetContentModel parcels it by its constant name.
 */
enum class BottomSheetType {
    SERVICE,
    SERVICE_SUGGESTION,
    FAVOURITES,
    TICKETS,
    TICKET,
    PAYMENT_FLOW_REPRESENTATION,
    POLLUTION_TAX,
}
