package G2

/**
 * The merged one-parameter lambda by kind (app.navigation3.GenericLambda) under the name UiUtils
 * gives it; kind 4 is the draw block that draws nothing (UiUtils.ParkingActionButton's measuring
 * text stays invisible).
 */
typealias h_2 = app.navigation3.GenericLambda
