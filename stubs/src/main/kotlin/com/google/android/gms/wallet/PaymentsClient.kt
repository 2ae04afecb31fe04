// Stand-in for Play services wallet's PaymentsClient (not served by any registry): the Google Pay client that the
// main screen's state holds. A payment service, not rebuilt; nothing calls a member of it.
package com.google.android.gms.wallet

class PaymentsClient
