package Cc

/** Restart lambda of UiUtils.ActiveAssetCard: the first commit's app.ticket.rows.AssetScreenLambda. */
typealias b_2 = app.ticket.rows.AssetScreenLambda
