package app.launch

/** kotlinx.coroutines.BuildersKt's launch, under the name the suspend blocks call it by. */
typealias CoroutineLauncher = coroutine.CoroutineLauncher
