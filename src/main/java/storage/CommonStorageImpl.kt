/*
 * Saves widget account summaries and the chosen language as strings in an EncryptedPrefsStore,
 * with one key for each summary field. saveAccountDataForId and saveAccountData write the same
 * seven fields. The first puts them under keys that end in the given id, and the second under bare
 * keys. Each field goes through its own store.putString call, and each call commits on its own, so
 * a summary is not written as one unit: a failure partway leaves the earlier fields saved.
 */
package storage

import app.models.WidgetAccountSummary

data class CommonStorageImpl(
    val store: EncryptedPrefsStore
) : SettingsStore, WidgetDataStore {
    /**
     * Forwards straight to the store and drops the Boolean that putString returns to report
     * whether the commit succeeded.
     */
    override suspend fun putPrefsString(key: String, value: String) {
        store.putString(key, value)
    }

    /**
     * The id is appended with no separator, so for id "7" the name is stored under
     * "widget_selected_account_data_name7". Any reader must build exactly the same keys.
     */
    fun saveAccountDataForId(
        widgetAccountSummary: WidgetAccountSummary,
        id: String,
    ) {
        store.putString(
            "widget_selected_account_data_name${id}",
            widgetAccountSummary.accountName,
        )

        store.putString(
            "widget_selected_account_data_active${id}",
            widgetAccountSummary.active,
        )

        store.putString(
            "widget_selected_account_data_inactive${id}",
            widgetAccountSummary.inactive,
        )

        store.putString(
            "widget_selected_account_data_offline${id}",
            widgetAccountSummary.offline,
        )

        store.putString(
            "widget_selected_account_data_hashrate${id}",
            widgetAccountSummary.hashrate,
        )

        store.putString(
            "widget_selected_account_data_bitcoin${id}",
            widgetAccountSummary.bitcoin,
        )

        store.putString(
            "widget_selected_account_data_price${id}",
            widgetAccountSummary.price,
        )
    }

    /**
     * Uses the same key prefixes as saveAccountDataForId without any suffix, so these values stay
     * separate from the per-id copies.
     */
    fun saveAccountData(
        widgetAccountSummary: WidgetAccountSummary,
    ) {
        store.putString(
            "widget_selected_account_data_name",
            widgetAccountSummary.accountName,
        )

        store.putString(
            "widget_selected_account_data_active",
            widgetAccountSummary.active,
        )

        store.putString(
            "widget_selected_account_data_inactive",
            widgetAccountSummary.inactive,
        )

        store.putString(
            "widget_selected_account_data_offline",
            widgetAccountSummary.offline,
        )

        store.putString(
            "widget_selected_account_data_hashrate",
            widgetAccountSummary.hashrate,
        )

        store.putString(
            "widget_selected_account_data_bitcoin",
            widgetAccountSummary.bitcoin,
        )

        store.putString(
            "widget_selected_account_data_price",
            widgetAccountSummary.price,
        )
    }

    /** Keeps the side menu's chosen language (its name) under "language". */
    fun saveLanguage(language: String) {
        store.putString("language", language)
    }

    /** The language that [saveLanguage] kept last, if any. */
    fun readLanguage(): String? = store.getString("language")
}
