package callbacks

/** [app.coroutines.LambdaDispatch] under the name DeferredAction builds it by (case 16: a card's delete). */
typealias ViewModelCallback = app.coroutines.LambdaDispatch
