package storage

import kotlinx.coroutines.flow.Flow

/** The preferences that screens watch: the selected account and the biometry switch. */
interface Preferences {
    val bitcoinAddressFlow: Flow<String?>

    val isBiometry: Boolean?
}
