package lt.torvabex.data.remote

/** The payment repository under the name PaymentHistoryDetailsViewModel uses: PaymentRemoteSource, as DI hands it over. */
typealias PaymentRepository = app.parking.remote.PaymentRemoteSource
