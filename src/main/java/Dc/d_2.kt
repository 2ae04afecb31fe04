package Dc

/**
 * Restart lambda of oc/DialogUtils' TermsOfServiceScreen: app.ui.service.ActionHandler's terms form
 * (navigation, argument, isUpdate, view model, changed, defaults).
 */
typealias d_2 = app.ui.service.ActionHandler
