package messages

/** The message of DropdownLambda kind 5's dialog, which items.ItemLambda shows: its [text]. Only that kind reads one. */
class MessageModel(@JvmField val text: String)
