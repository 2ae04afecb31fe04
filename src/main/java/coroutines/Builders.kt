package coroutines

/** kotlinx.coroutines.BuildersKt's launch ([coroutine.CoroutineLauncher]) under the name the actions call it by. */
typealias Builders = coroutine.CoroutineLauncher
