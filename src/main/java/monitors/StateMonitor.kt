package monitors

/** Something that reads a state again when a broadcast tells it to (DispatchReceiver case 3). */
interface StateMonitor {
    fun refresh()
}
