package app.coroutines

/** Marks the car models that skip the initial load when their location updates start. */
interface Dismissable
