package androidx.fragment.app

import androidx.car.app.connection.CarConnection
import androidx.lifecycle.LiveData

/**
 * androidx.car.app.connection.CarConnection (car-app library) under its obfuscated name: e is the
 * LiveData of the car connection type (getType(): 0 not connected, 1 native, 2 projection).
 */
typealias W_2 = CarConnection

/** getType(). */
val CarConnection.e: LiveData<Int>
    get() = type
