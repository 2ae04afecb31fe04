package app.auth

/**
 * Readies the browser tab for the authorization request [owner] holds (AppAuth's custom tab
 * intent), then lets the step that launches it go on (initLatch). [kind] is the task's kind; the
 * controller queues kind 0.
 */
class AuthRestartTask(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val owner: AuthController,
) : Runnable {

    override fun run() {
        try {
            val request = owner.authRequest.get()
            val service = owner.authService
            if (request != null && service != null) {
                owner.localRegInfo.set(service.createCustomTabsIntentBuilder(request.toUri()).build())
            }
        } finally {
            // Counted down even when nothing could be readied, so the launching step does not
            // wait for ever; it then finds no intent and shows the sign-in error.
            owner.initLatch.countDown()
        }
    }
}
