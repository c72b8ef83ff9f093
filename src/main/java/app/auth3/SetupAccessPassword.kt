package app.auth3

import app.items.ItemState

data class SetupAccessPassword(val accessPasswordSetupStep: ItemState) : DialogVisibility
