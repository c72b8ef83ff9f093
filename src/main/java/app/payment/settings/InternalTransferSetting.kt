package app.payment.settings

/** The auto internal transfer of an account: [InternalTransferRange], [InternalTransferUnavailable] or [InternalTransferOff]. */
sealed interface InternalTransferSetting

data object InternalTransferUnavailable : InternalTransferSetting

data object InternalTransferOff : InternalTransferSetting
