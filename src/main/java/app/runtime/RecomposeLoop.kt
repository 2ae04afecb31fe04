package app.runtime

/** The recompose-and-apply loop of [engine], run by app.recompose.RecomposeBlock. */
class RecomposeLoop(val engine: RecomposeEngine)
