package app.subaccounts

import internals.throwMissingFieldException
import serialization.KSerializer
import serialization.Serializable

@Serializable(with = HideAccountRequestSerializer::class)
data class HideAccountRequest(
    val accountId: Int,
    val isHidden: String
) {
    /**
     * isHidden is a String, and this constructor always sends "on".
     */
    constructor(
        accountId: Int
    ) : this(
        accountId = accountId,
        isHidden = "on"
    )

    // Used by the serializer; seenFields marks which properties were decoded.
    constructor(seenFields: Int, accountId: Int, isHidden: String?) : this(
        accountId = if (3 != (seenFields and 3)) {
            // Both bits must be set; for example, seenFields 2 means account_id was absent.
            // Because this throws first, isHidden!! is never reached.
            throwMissingFieldException(seenFields, 3, HideAccountRequestSerializer.descriptor)
        } else {
            accountId
        },
        isHidden = isHidden!!,
    )

    companion object {
    }
}
