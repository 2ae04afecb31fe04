package keyboard

/** Whether the soft keyboard shows. */
enum class KeyboardState {
    OPENED,
    CLOSED,
}
