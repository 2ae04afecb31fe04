package app.navigation3

import G2.a
import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/** androidx.navigation.NavController, whose private back-stack code the merged lambdas hold. */
typealias BackStackController = NavController

/** NavController's private addEntryToBackStack(node, finalArgs, backStackEntry, restoredEntries). */
fun NavController.addEntryToBackStack(destination: NavDestination, args: Bundle?, entry: NavBackStackEntry, restored: List<NavBackStackEntry>) =
    a(destination, args, entry, restored)
