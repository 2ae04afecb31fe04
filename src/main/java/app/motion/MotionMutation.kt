package app.motion

import kotlinx.coroutines.Job

/** One claim on a [MotionMutex]: the [job] cancelled when a newer claim displaces it. */
class MotionMutation(val job: Job)
