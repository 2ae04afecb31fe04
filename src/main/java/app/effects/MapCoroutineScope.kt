package app.effects

/** The scope the state effects launch their follow-up work on (StateEffectCoroutine case 3). */
typealias MapCoroutineScope = kotlinx.coroutines.CoroutineScope
