package settingsevents

/** The channel switch event, under the name the switch's result action reads its id from. */
typealias ChannelSelectionEvent = app.feedback.ChannelSelectionEvent.Select
