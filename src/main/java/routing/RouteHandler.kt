package routing

/**
 * The BLIK terms' confirm under the name ScreenContent builds it by: the first commit's merged
 * NavigateAction, whose kind 1 hands "blik_terms_agreed" back to the origin screen and returns there
 * (the payment methods screen reads it: ContactUpdateCoroutine kind 2).
 */
typealias RouteHandler = app.profile.email.NavigateAction
