package b6

// kotlin.enums under its obfuscated names.

/** EnumEntriesKt.enumEntries(entries): the enum's entries as an unmodifiable list. */
fun b_2(entries: Array<out Enum<*>>): List<Enum<*>> = entries.asList()
