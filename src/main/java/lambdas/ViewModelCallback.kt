package lambdas

/** The merged one-argument callback by kind (15: a bank account picked, SelectAccount to its view model) under the name the bank accounts screen gives it. */
typealias ViewModelCallback = app.coroutines.LambdaDispatch
