package text

/** The lucky packet form's "quick input" link, under the name the form uses. */
typealias QuickInputSpan = app.packet.text.UsersNowSpan
