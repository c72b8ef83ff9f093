package axis

import app.bill.ServerKind
import app.locale.StringResources

/** The label that the screens show for a statement entry or transfer kind. */
fun ServerKind.description(strings: StringResources): String = when (this) {
    ServerKind.MINED -> strings.miningRevenue()
    ServerKind.REFERRAL -> strings.referralReward()
    ServerKind.REFERRALPROGRAM -> strings.customReferralReward()
    ServerKind.MANUAL_WITHDRAWAL -> strings.withdrawal()
    ServerKind.AUTOMATIC_WITHDRAWAL -> strings.autoWithdrawal()
    ServerKind.MINING_POOL -> strings.internalTransfer()
    ServerKind.AUTOMATIC_MINING_POOL -> strings.autoInternalTransfer()
    ServerKind.SYSTEM -> strings.systemUpdate()
    ServerKind.AUTOMATIC_WITHDRAWAL_REFUND -> strings.autoWithdrawalRefund()
    ServerKind.AUTOMATIC_WITHDRAWAL_FAILED -> strings.autoWithdrawalFailed()
    ServerKind.AUTOMATIC_WITHDRAWAL_ON_HOLD -> strings.autoWithdrawalOnHold()
    ServerKind.PAYOUT_REFUND -> strings.payoutRefund()
    ServerKind.PAYOUT_FAILED -> strings.payoutFailed()
    ServerKind.PAYOUT_ON_HOLD -> strings.payoutOnHold()
    ServerKind.UNKNOWN -> ""
}
