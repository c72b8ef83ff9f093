package app.sections

/** section's restart (app.screen.nav.section): the tree's PreviewContentLambda, kind 2. */
typealias SectionRestart = app.ui.calendar.PreviewContentLambda
