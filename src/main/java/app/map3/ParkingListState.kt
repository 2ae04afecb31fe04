package app.map3

/**
 * What the map screen reads of the account and the catalogue: the services of the country (null
 * until loaded), the ones the filters leave visible, settings, favourites, tickets and taxes. It is
 * MapViewModel.accountState's value.
 */
typealias ParkingListState = mapscreen.MapData
