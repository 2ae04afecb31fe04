package jc

/** The BLIK confirmation screen's events (app.blik.event.BlikEvent) under the name these events implement. */
typealias ScreenEvent = app.blik.event.BlikEvent
