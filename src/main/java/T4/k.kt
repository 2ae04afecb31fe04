package T4

import com.google.android.gms.wallet.Wallet

/** Play services wallet's API client, as its client builder makes it (stand-in, stubs/). */
typealias k = Wallet.WalletClient
