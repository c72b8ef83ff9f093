package app.steps

/** Step of the e-mail change dialog. */
interface EmailStep
