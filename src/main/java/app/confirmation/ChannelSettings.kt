package app.confirmation

/** Told to the e-mail confirmation screen once the server accepted the code: the e-mail is confirmed. */
object ChannelSettings
