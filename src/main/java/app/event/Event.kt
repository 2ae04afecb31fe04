package app.event

/** An event a map screen sends to its view model (AddFavourite, PurchaseTicket, FetchData ...). */
interface Event
