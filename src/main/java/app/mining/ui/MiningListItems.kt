package app.mining.ui

import app.account2.StateDefaults

/** The account alert list's gap and divider items (app.account2.StateDefaults) under the names the list builder gives them. */
object MiningListItems {
    val headerItem get() = StateDefaults.SECONDARY_CONFIG
    val dividerItem get() = StateDefaults.PRIMARY_CONFIG
}
