package Ac

/** The merged action by kind (7: the map app opened at a card's coordinates) under the name UiUtils gives it. */
typealias p_2 = app.actions.SwitchAction
