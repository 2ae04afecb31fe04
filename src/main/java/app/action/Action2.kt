package app.action

/**
 * Events of the language edit screen: [Select] picks a language, [PopulateInitialData] loads the
 * country's languages.
 */
sealed interface Action2
