package app.verification

/** Told to the phone confirmation screen once the server accepted the SMS code: the phone number is confirmed. */
object VerificationResult
