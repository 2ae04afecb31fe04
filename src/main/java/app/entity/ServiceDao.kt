/*
 * Reads and writes the services table of the given Database. Both observers hand the table name
 * and a query action to ResourceStyles.createFlow. The suspending writes run a block on a
 * connection through performSuspending, either inserting a list via serviceAdapter or clearing the
 * table. The companion turns stored service type text back into AssetType values for
 * ServiceListQuery's row mapping.
 */
package app.entity

import app.adapter.ResourceStyles
import app.database.migrations.CitizenCardInsertionAdapter
import app.database.migrations.CitizenCardQueryAction
import androidx.room.util.performSuspending
import lt.torvabex.data.local.type.AssetType
import storage.Database
import stream.QueryStream

class ServiceDao(val database: Database) {

    val serviceAdapter =  CitizenCardInsertionAdapter(this)

    fun observeServices(compositeId: String): QueryStream<ServiceEntity?>  =
        ResourceStyles.createFlow(
            database,
            arrayOf("services"),
            CitizenCardQueryAction(compositeId, this)
        )

    /** Every cached service, again each time the table changes. */
    fun observeAll(): QueryStream<List<ServiceEntity>> =
        ResourceStyles.createFlow(database, arrayOf("services"), ServiceListQuery(this, 0))

    suspend fun insertAll(services: List<ServiceEntity>): Unit =
        performSuspending(database, false, true) { connection -> serviceAdapter.insert(connection, services) }

    /**
     * Prepares, runs once and closes one DELETE. The finally releases the statement even when step
     * throws, and an empty table simply deletes nothing.
     */
    suspend fun deleteAll(): Unit = performSuspending(database, false, true) { connection ->
        val statement = connection.prepare("DELETE FROM services")
        try {
            statement.step()
        } finally {
            statement.close()
        }
    }

    companion object {
        /**
         * Matches exact, case-sensitive names only. "pollution" or any text outside the fourteen
         * listed throws rather than falling back to AssetType.UNKNOWN, which only the literal
         * "UNKNOWN" reaches.
         */
        @JvmStatic
        fun toAssetType(type: String): AssetType =
            when (type) {
                "POLLUTION" -> AssetType.POLLUTION
                "SERVICE" -> AssetType.SERVICE
                "ECO_TAX" -> AssetType.ECO_TAX
                "PARK_OFF_STREET" -> AssetType.PARK_OFF_STREET
                "PIN" -> AssetType.PIN
                "TAX" -> AssetType.TAX
                "TICKET" -> AssetType.TICKET
                "TOLL" -> AssetType.TOLL
                "EVENT" -> AssetType.EVENT
                "PROMO" -> AssetType.PROMO
                "UNKNOWN" -> AssetType.UNKNOWN
                "CHARGE" -> AssetType.CHARGE
                "PARK_ON_STREET" -> AssetType.PARK_ON_STREET
                "WASH" -> AssetType.WASH
                else -> throw IllegalArgumentException(
                    "Can't convert value to enum, unknown value: " + type
                )
            }
    }
}
