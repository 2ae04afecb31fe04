package texts

/** The app's text ([app.ui.text.ThemedText]) under the second holder name its callers use. */
typealias AppTexts = AppText
