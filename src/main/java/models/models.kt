package models

/** The language that the two-factor setup dialog's store links follow (app.models'). */
typealias TwoFaState = app.models.Language
