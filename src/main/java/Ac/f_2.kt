package Ac

/** The merged value supplier by kind (26: the bank accounts as checkbox rows) under the name UiUtils gives it. */
typealias f_2 = app.actions.SwitchCallable0
