package qb

/** The terms of service screen's view model under the name oc/DialogUtils' terms screen gives it. */
typealias d_2 = terms.TermsViewModel
