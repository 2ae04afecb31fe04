package qb

/** The terms screen's buttons (terms.TermsButtonsContent) under the name oc/DialogUtils gives them. */
internal typealias a_2 = terms.TermsButtonsContent
