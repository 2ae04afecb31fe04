package repository

/** The payment repository: PaymentRemoteSource, as DI hands it to the view models. */
typealias PaymentRepository = app.parking.remote.PaymentRemoteSource
