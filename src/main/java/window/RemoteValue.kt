package window

/**
 * The free-form properties an alert dialog model carries. Nothing builds or reads them beyond
 * the model's parcel creator, which restores them with Parcel.readValue.
 */
typealias RemoteValue = Any
