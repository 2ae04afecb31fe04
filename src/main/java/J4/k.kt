package J4

import com.google.android.gms.wallet.Wallet

/** Play services wallet's Wallet.WalletOptions.Builder (stand-in, stubs/). */
typealias k = Wallet.WalletOptions.Builder
