package content

/** A form field's text, as the two-field sections take it. */
class ContentSpec(@JvmField val text: String)
