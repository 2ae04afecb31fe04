package app.adapter

/** The car screens' template helper, under the name its click handlers take it by. */
typealias DelegatingHost = app.helpers.ScreenHelper
