/*
 * Screen event carrying a transaction type and optional identifiers for populating initial screen
 * data.
 */
package jc

import lt.torvabex.data.local.type.TransactionType

data class PopulateInitialData(
  val transactionId: String?,
  val transactionType: TransactionType,
  val tenantId: String?,
  val customVehiclePriceId: String?,
  val externalParkingProvider: String?,
) : ScreenEvent
