package e5

import com.google.android.gms.wallet.Wallet

/** Play services wallet's Wallet.WalletOptions (stand-in, stubs/); `d` is the environment its client is built for. */
typealias p_2 = Wallet.WalletOptions

val Wallet.WalletOptions.d: Int get() = environment
