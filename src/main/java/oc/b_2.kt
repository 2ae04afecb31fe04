package oc

/** The country edit screen's view model under the name oc/DialogUtils' country edit screen gives it. */
typealias b_2 = lt.torvabex.presentation.core.country_edit.CountryEditViewModel
