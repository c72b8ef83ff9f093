package app.forms

import items.ItemState

/** The sign-in (access) password dialog as it opens. */
class SuccessState : ItemState()
