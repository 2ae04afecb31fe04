package app.coroutines

/** The service details model, under the name the car screens take it by. */
typealias ServiceDetailsViewModel = ServiceDetailItem
