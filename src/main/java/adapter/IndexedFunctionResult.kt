package adapter

/** The injector interface under the name the car service reads it by. */
typealias IndexedFunctionResult = app.auth.pin.IndexedFunctionResult
