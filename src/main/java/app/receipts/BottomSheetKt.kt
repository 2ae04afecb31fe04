package app.receipts

/** What the payment details screen hears about a receipt (EffectCollector.onReceiptEvent). */
sealed interface BottomSheetKt

/** The user has no e-mail yet: the e-mail edit screen asks for one. */
object ReceiptRequested : BottomSheetKt

/** The receipt was sent. */
object RequiredEvent : BottomSheetKt

/** The receipt could not be sent. */
object NotRequiredEvent : BottomSheetKt
