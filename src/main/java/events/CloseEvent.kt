package events

/** The service card was closed (app.ui.service.ActionCallback kind 16). */
data object CloseEvent
