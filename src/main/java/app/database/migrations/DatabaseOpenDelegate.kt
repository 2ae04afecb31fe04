/*
 * Sets up, drops and checks the schema of four local databases with one delegate class, where the
 * chosen constructor fixes an index from 0 to 3 and every hook branches on it. createAllTables
 * builds that database's data table and writes its identity hash into room_master_table.
 * dropAllTables removes the data table. onPreMigrate and onOpen run per-database setup, and
 * onValidateSchema compares the live table with an expected column map. The index and the database
 * reference are set together in each constructor and never reassigned, so they always name the
 * same database.
 */
package app.database.migrations

import app.ui.compose.executeSql
import com.google.android.gms.internal.measurement.FlowRunner
import lt.torvabex.data.local.database.cards.CitizenCardsDatabase_Impl
import lt.torvabex.data.local.database.read_notifications.ReadNotificationsDatabase_Impl
import lt.torvabex.data.local.database.service.ServiceDatabase_Impl
import lt.torvabex.data.local.database.translation.TranslationDatabase_Impl
import maps.MapCameraHolder
import opendelegate.RoomOpenDelegate
import roomdatabase.RoomDatabase
import sqlite.SQLiteConnection
import tableinfo.TableColumn
import androidx.room.util.TableInfo
import validation.ValidationResult

/**
 * Each hook below reads databaseIndex instead of storing per-database objects, so adding a
 * database means a new constructor plus a new branch in every when block.
 */
class DatabaseOpenDelegate : RoomOpenDelegate {
    // Selects which of the four databases this delegate creates, drops and validates
    val databaseIndex : Int
    /**
     * Held as the base type, and onOpen casts it back to the concrete class for the current index;
     * the cast holds because each constructor pairs one concrete type with one index.
     */
    val database : RoomDatabase

    /**
     * The first super argument is 1, and the first hash literal is the same string that
     * createAllTables inserts into room_master_table for index 0. Both copies are separate
     * literals, so editing one without the other makes them disagree.
     */
    constructor(database: CitizenCardsDatabase_Impl) : super(1, "01d11e49fc33521e6f9ae808de1a06fc", "215d969c1f4de55052b289331dfae139") {
        this.databaseIndex = 0
        this.database = database
    }

    /**
     * The read notifications database also passes 1 as the first super argument; its first hash
     * again matches the INSERT in branch 1.
     */
    constructor(database: ReadNotificationsDatabase_Impl) : super(1, "3bbe1ba5958ea6f119e301ba5f4fec45", "399970c594668b88c582df1efc2040e2") {
        this.databaseIndex = 1
        this.database = database
    }

    /**
     * The services database is the only one passing 2 as the first super argument; its first hash
     * matches the INSERT in branch 2.
     */
    constructor(database: ServiceDatabase_Impl) : super(2, "4c1e693afdfdc4e405d87a6f008cf92c", "61728959842758c6fc6666ea612714a4") {
        this.databaseIndex = 2
        this.database = database
    }

    /**
     * The translation database passes 3 as the first super argument, and its index 3 is reached
     * through the else branches below rather than an explicit case.
     */
    constructor(database: TranslationDatabase_Impl) : super(3, "f6778589b307fc62d1ae0c70fc7cc045", "aa23440f23707420271647249775350b") {
        this.databaseIndex = 3
        this.database = database
    }

    override fun createAllTables(connection: SQLiteConnection) {
        // The else branch takes index 3 and would also take any value outside 0 to 2, though only
        // the four constructors assign the index.
        when(databaseIndex) {
            0 -> {
                // IF NOT EXISTS lets the call succeed when the table is already present, leaving
                // its rows as they are.
                connection.executeSql("CREATE TABLE IF NOT EXISTS `CitizenCard` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // room_master_table must exist before the next INSERT, so this statement has to
                // stay ahead of it.
                connection.executeSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The row key is always 42, so INSERT OR REPLACE overwrites the single stored hash
                // on a repeat call instead of adding a second row.
                connection.executeSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '01d11e49fc33521e6f9ae808de1a06fc')")
            }
            1 -> {
                connection.executeSql("CREATE TABLE IF NOT EXISTS `ReadNotification` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.executeSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.executeSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3bbe1ba5958ea6f119e301ba5f4fec45')")
            }
            2 -> {
                // The primary key is compositeId, not id, so two rows may share the same id as
                // long as their compositeId values differ; the NOT NULL columns are id,
                // countryCode, tenantId and compositeId.
                connection.executeSql("CREATE TABLE IF NOT EXISTS `services` (`id` INTEGER NOT NULL, `serviceType` TEXT, `countryCode` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `code` TEXT, `name` TEXT, `activeServiceName` TEXT, `description` TEXT, `city` TEXT, `address` TEXT, `priceText` TEXT, `points` TEXT, `polygons` TEXT, `details` TEXT, `autoStopTimes` TEXT, `limitAutoStopTimeToTheEndOfDay` INTEGER, `price` INTEGER, `currencyCode` TEXT, `ticketId` TEXT, `showCustomAutoStopTime` INTEGER, `maxDaysCustomAutoStopTime` INTEGER, `color` TEXT, `disableReservation` INTEGER, `startedAt` INTEGER, `stoppedAt` INTEGER, `kWhsConsumed` REAL, `citizenCardInformation` TEXT, `compositeId` TEXT NOT NULL, PRIMARY KEY(`compositeId`))")
                connection.executeSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.executeSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4c1e693afdfdc4e405d87a6f008cf92c')")
            }
            else -> {
                // Every Translation column is declared NOT NULL, which branch 3 of
                // onValidateSchema mirrors by marking all five columns as required.
                connection.executeSql("CREATE TABLE IF NOT EXISTS `Translation` (`id` TEXT NOT NULL, `projectId` TEXT NOT NULL, `languageId` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.executeSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.executeSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f6778589b307fc62d1ae0c70fc7cc045')")
            }
        }
    }

    /**
     * Only each database's data table is dropped; room_master_table and its hash row stay in
     * place.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        when(databaseIndex) {
            0 -> {
                connection.executeSql("DROP TABLE IF EXISTS `CitizenCard`")
            }
            1 -> {
                connection.executeSql("DROP TABLE IF EXISTS `ReadNotification`")
            }
            2 -> {
                connection.executeSql("DROP TABLE IF EXISTS `services`")
            }
            else -> {
                connection.executeSql("DROP TABLE IF EXISTS `Translation`")
            }
        }
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        // All four branches make the identical FlowRunner.dropFtsSyncTriggers call on the
        // connection, so the outcome does not depend on the index.
        when(databaseIndex) {
            0 -> {
                FlowRunner.dropFtsSyncTriggers(connection)
            }
            1 -> {
                FlowRunner.dropFtsSyncTriggers(connection)
            }
            2 -> {
                FlowRunner.dropFtsSyncTriggers(connection)
            }
            else -> {
                FlowRunner.dropFtsSyncTriggers(connection)
            }
        }
    }

    /**
     * No step runs after a migration for any of the four databases.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        // Calls initInvalidationTracker on the database cast to its concrete class, with the
        // connection just opened, picking the class that matches the index.
        when(databaseIndex) {
            0 -> {
                (database as CitizenCardsDatabase_Impl).initInvalidationTracker(connection)
            }
            1 -> {
                (database as ReadNotificationsDatabase_Impl).initInvalidationTracker(connection)
            }
            2 -> {
                (database as ServiceDatabase_Impl).initInvalidationTracker(connection)
            }
            else -> {
                (database as TranslationDatabase_Impl).initInvalidationTracker(connection)
            }
        }
    }

    /**
     * Nothing is done at creation time beyond what createAllTables already writes.
     */
    override fun onCreate(connection: SQLiteConnection) {

    }

    /**
     * Builds the expected table description for the current index, reads the live one for the same
     * table name, and returns success only if the two are equal. On a mismatch the message names
     * the table and entity class, then prints both descriptions; for instance an extra column in
     * CitizenCard yields "CitizenCard(lt.torvabex.data.local.database.cards.CitizenCard).", then
     * an " Expected:" line with the built TableInfo and a " Found:" line with the one read from
     * the connection.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        when(databaseIndex) {
            0 -> {
                val _columnsCitizenCard : MutableMap<String, TableColumn> = mutableMapOf()
                // The third argument is true exactly where the CREATE statement says NOT NULL. The
                // fourth argument is 1 only for the primary-key column and 0 elsewhere, so here id
                // is 1 and title is 0.
                _columnsCitizenCard.put("id", TableColumn("id", "TEXT", true, 1, null, 1))
                _columnsCitizenCard.put("title", TableColumn("title", "TEXT", true, 0, null, 1))
                // Both sets stay empty, matching CREATE statements that declare no foreign keys
                // and no indices.
                val _foreignKeysCitizenCard : MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesCitizenCard : MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoCitizenCard : TableInfo = TableInfo("CitizenCard", _columnsCitizenCard, _foreignKeysCitizenCard, _indicesCitizenCard)
                // The live description is read from the same connection by table name, so the name
                // must match the one used in createAllTables letter for letter.
                val _existingCitizenCard : TableInfo = MapCameraHolder.readTableInfo(connection, "CitizenCard")
                // A single equality check covers all columns at once. The first difference is not
                // reported separately; the caller gets both full descriptions in the message.
                if (!_infoCitizenCard.equals(_existingCitizenCard)) {
                    return ValidationResult(false, "CitizenCard(lt.torvabex.data.local.database.cards.CitizenCard).\n"
                            + " Expected:\n" + _infoCitizenCard + "\n"
                            + " Found:\n" + _existingCitizenCard)
                }
                // Success carries a null message, while failure always carries the text built
                // above.
                return ValidationResult(true, null)
            }
            1 -> {
                val _columnsReadNotification : MutableMap<String, TableColumn> = mutableMapOf()
                // ReadNotification has one column, which is both NOT NULL and primary key position
                // 1.
                _columnsReadNotification.put("id", TableColumn("id", "TEXT", true, 1, null, 1))
                val _foreignKeysReadNotification : MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesReadNotification : MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoReadNotification : TableInfo = TableInfo("ReadNotification", _columnsReadNotification, _foreignKeysReadNotification, _indicesReadNotification)
                val _existingReadNotification : TableInfo = MapCameraHolder.readTableInfo(connection, "ReadNotification")
                if (!_infoReadNotification.equals(_existingReadNotification)) {
                    return ValidationResult(false, "ReadNotification(lt.torvabex.data.local.model.ReadNotification).\n"
                            + " Expected:\n" + _infoReadNotification + "\n"
                            + " Found:\n" + _existingReadNotification)
                }
                return ValidationResult(true, null)
            }
            2 -> {
                val _columnsServices : MutableMap<String, TableColumn> = mutableMapOf()
                // id is INTEGER and NOT NULL but has key position 0, matching the CREATE statement
                // where compositeId alone is the primary key.
                _columnsServices.put("id", TableColumn("id", "INTEGER", true, 0, null, 1))
                _columnsServices.put("serviceType", TableColumn("serviceType", "TEXT", false, 0, null, 1))
                _columnsServices.put("countryCode", TableColumn("countryCode", "TEXT", true, 0, null, 1))
                _columnsServices.put("tenantId", TableColumn("tenantId", "TEXT", true, 0, null, 1))
                _columnsServices.put("code", TableColumn("code", "TEXT", false, 0, null, 1))
                _columnsServices.put("name", TableColumn("name", "TEXT", false, 0, null, 1))
                _columnsServices.put("activeServiceName", TableColumn("activeServiceName", "TEXT", false, 0, null, 1))
                _columnsServices.put("description", TableColumn("description", "TEXT", false, 0, null, 1))
                _columnsServices.put("city", TableColumn("city", "TEXT", false, 0, null, 1))
                _columnsServices.put("address", TableColumn("address", "TEXT", false, 0, null, 1))
                _columnsServices.put("priceText", TableColumn("priceText", "TEXT", false, 0, null, 1))
                _columnsServices.put("points", TableColumn("points", "TEXT", false, 0, null, 1))
                _columnsServices.put("polygons", TableColumn("polygons", "TEXT", false, 0, null, 1))
                _columnsServices.put("details", TableColumn("details", "TEXT", false, 0, null, 1))
                _columnsServices.put("autoStopTimes", TableColumn("autoStopTimes", "TEXT", false, 0, null, 1))
                // Columns that are INTEGER but read like flags, such as this one,
                // showCustomAutoStopTime and disableReservation, are nullable here, so a stored
                // NULL passes validation.
                _columnsServices.put("limitAutoStopTimeToTheEndOfDay", TableColumn("limitAutoStopTimeToTheEndOfDay", "INTEGER", false, 0, null, 1))
                _columnsServices.put("price", TableColumn("price", "INTEGER", false, 0, null, 1))
                _columnsServices.put("currencyCode", TableColumn("currencyCode", "TEXT", false, 0, null, 1))
                _columnsServices.put("ticketId", TableColumn("ticketId", "TEXT", false, 0, null, 1))
                _columnsServices.put("showCustomAutoStopTime", TableColumn("showCustomAutoStopTime", "INTEGER", false, 0, null, 1))
                _columnsServices.put("maxDaysCustomAutoStopTime", TableColumn("maxDaysCustomAutoStopTime", "INTEGER", false, 0, null, 1))
                _columnsServices.put("color", TableColumn("color", "TEXT", false, 0, null, 1))
                _columnsServices.put("disableReservation", TableColumn("disableReservation", "INTEGER", false, 0, null, 1))
                _columnsServices.put("startedAt", TableColumn("startedAt", "INTEGER", false, 0, null, 1))
                _columnsServices.put("stoppedAt", TableColumn("stoppedAt", "INTEGER", false, 0, null, 1))
                // kWhsConsumed is the only REAL column; its declared type must stay REAL in both
                // places or the equality check fails.
                _columnsServices.put("kWhsConsumed", TableColumn("kWhsConsumed", "REAL", false, 0, null, 1))
                _columnsServices.put("citizenCardInformation", TableColumn("citizenCardInformation", "TEXT", false, 0, null, 1))
                // compositeId is the one column with key position 1, the same key the CREATE
                // statement declares for services.
                _columnsServices.put("compositeId", TableColumn("compositeId", "TEXT", true, 1, null, 1))
                val _foreignKeysServices : MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesServices : MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoServices : TableInfo = TableInfo("services", _columnsServices, _foreignKeysServices, _indicesServices)
                // The table name is lower case "services", unlike the capitalised names of the
                // other three tables, and must be passed exactly so.
                val _existingServices : TableInfo = MapCameraHolder.readTableInfo(connection, "services")
                if (!_infoServices.equals(_existingServices)) {
                    return ValidationResult(false, "services(lt.torvabex.data.local.database.service.ServiceEntity).\n"
                            + " Expected:\n" + _infoServices + "\n"
                            + " Found:\n" + _existingServices)
                }
                return ValidationResult(true, null)
            }
            else -> {
                // Reached for index 3, this branch checks all five Translation columns as
                // required, with id as the key at position 1.
                val _columnsTranslation : MutableMap<String, TableColumn> = mutableMapOf()
                _columnsTranslation.put("id", TableColumn("id", "TEXT", true, 1, null, 1))
                _columnsTranslation.put("projectId", TableColumn("projectId", "TEXT", true, 0, null, 1))
                _columnsTranslation.put("languageId", TableColumn("languageId", "TEXT", true, 0, null, 1))
                _columnsTranslation.put("key", TableColumn("key", "TEXT", true, 0, null, 1))
                _columnsTranslation.put("value", TableColumn("value", "TEXT", true, 0, null, 1))
                val _foreignKeysTranslation : MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesTranslation : MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoTranslation : TableInfo = TableInfo("Translation", _columnsTranslation, _foreignKeysTranslation, _indicesTranslation)
                // If the Translation table lacks a column the CREATE statement defines, the read
                // description differs and validation fails with both descriptions in the message.
                val _existingTranslation : TableInfo = MapCameraHolder.readTableInfo(connection, "Translation")
                if (!_infoTranslation.equals(_existingTranslation)) {
                    return ValidationResult(false, "Translation(lt.torvabex.data.local.model.Translation).\n"
                            + " Expected:\n" + _infoTranslation + "\n"
                            + " Found:\n" + _existingTranslation)
                }
                return ValidationResult(true, null)
            }
        }
    }

}
