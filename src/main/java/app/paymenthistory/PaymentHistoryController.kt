package app.paymenthistory

/** The payment history screen's lists load their pages through the screen's view model. */
typealias PaymentHistoryController = PaymentHistoryViewModel
