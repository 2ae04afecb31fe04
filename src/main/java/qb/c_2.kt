package qb

/** The terms screen's agreement column (terms.TermsScreenContent, state-first form) under the name oc/DialogUtils gives it. */
internal typealias c_2 = terms.TermsScreenContent
