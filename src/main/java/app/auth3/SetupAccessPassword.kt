/*
 * A dialog variant for access password setup that carries its step state.
 */
package app.auth3

import items.ItemState

data class SetupAccessPassword(val accessPasswordSetupStep: ItemState) : DialogVisibility
