package items

/** An entry with a name, as app.ui.ClickAction kind 16 hands on its [name]. */
class NamedItem(@JvmField val name: String)
