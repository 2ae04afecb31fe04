package app.nav.destinations

/** An action the main activity's view model runs for the user account (DeleteUserData). */
interface PaymentFlowSheetAction
