package Ac

/** The merged action by kind (6: the citizen cards as checkbox rows) under the name UiUtils gives it. */
typealias u_2 = app.actions.ServiceActionLambda
