package oa

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/** Job.cancel(cause) of kotlinx.coroutines under its obfuscated member name. */
fun Job.f(cause: CancellationException?) = cancel(cause)
