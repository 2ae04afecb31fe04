package app.coroutines

/** A message shown on the car screen is a confirmation dialog model. */
typealias MessageModel = ConfirmationDialog
