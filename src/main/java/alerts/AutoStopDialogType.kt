package alerts

/**
 * Which dialog an AlertDialogContentModel opens: the plain info and yes/no question dialogs and
 * the screens' own dialogs (auto-stop, payment, menus, charging outlet choice ...).
 */
enum class AutoStopDialogType {
    INFO,
    QUESTION,
    COMPOSE_QUESTION,
    CONFIRMATION_MESSAGE,
    COMPOSE_INFO,
    PAYMENT_SUCCESS,
    PAYMENT_OPTIONS,
    AUTO_STOP,
    AUTO_STOP_TIME,
    LIST_ITEM_MENU,
    SERVICE_MENU,
    REMINDER,
    CHARGING_SELECT,
    SERVICE_FILTER,
    FEEDBACK,
    START_PARKING,
}
