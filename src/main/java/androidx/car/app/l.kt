package androidx.car.app

/** androidx.car.app.CarAppService. */
typealias l = CarAppService
