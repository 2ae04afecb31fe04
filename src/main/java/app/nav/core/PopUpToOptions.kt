package app.nav.core

/** androidx.navigation.PopUpToBuilder: the pop-up options of a navigate call. */
typealias PopUpToOptions = androidx.navigation.PopUpToBuilder
