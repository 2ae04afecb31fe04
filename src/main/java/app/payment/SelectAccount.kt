package app.payment

/** The account picked on the bank accounts screen: [Select] under the name its users give it. */
typealias SelectAccount = Select
