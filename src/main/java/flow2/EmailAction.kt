package flow2

/** The e-mail edit screen's events under the name this package gives them. */
typealias EmailAction = app.emailedit.EmailEditEvent
