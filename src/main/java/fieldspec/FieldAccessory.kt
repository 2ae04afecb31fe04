package fieldspec

/**
 * What a text field shows at its end (TextFieldContent's accessory, drawn by the apply button
 * app.phone.input.actionButton): the field's validation state.
 */
typealias FieldAccessory = app.phone.model.ValidationState
