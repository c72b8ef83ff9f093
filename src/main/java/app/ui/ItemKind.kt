package app.ui

/** The kinds a dropdown of DropdownItemsContent (kind 0) offers; no screen in the tree builds that dropdown yet. */
enum class ItemKind
