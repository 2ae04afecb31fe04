package app.coroutines3

import kotlin.coroutines.Continuation

/**
 * The decompiled five-argument construction of the merged suspend class of this package
 * (refs, completion, kind) onto [SwitchedSuspendLambda]; the completion is not kept.
 */
fun s_2(ref1: Any?, ref2: Any?, ref3: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) =
    SwitchedSuspendLambda(ref1, ref2, ref3, kind)
