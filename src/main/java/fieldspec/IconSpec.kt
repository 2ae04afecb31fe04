package fieldspec

/** A text field's leading icon (TextFieldContent's): app.phone.model.IconContent. */
typealias IconSpec = app.phone.model.IconContent
