package app.payment.settings

/** The auto withdrawal of an account: [WithdrawalSettings] or [WithdrawalOff]. */
sealed interface WithdrawalSetting

data object WithdrawalOff : WithdrawalSetting
