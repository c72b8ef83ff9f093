package app.subaccounts

import internals.throwMissingFieldException
import serialization.KSerializer
import serialization.Serializable

@Serializable(with = UpdateSubAccountRequestSerializer::class)
data class UpdateSubAccountRequest(
    val accountId: Int,
    val accountNote: String
) {
    // Used by the serializer; seenFields marks which properties were decoded.
    constructor(seenFields: Int, accountId: Int, accountNote: String?) : this(
        accountId = if (3 != (seenFields and 3)) {
            // Both bits must be set; for example, seenFields 1 means note was absent. Because this
            // throws first, accountNote!! is never reached.
            throwMissingFieldException(seenFields, 3, UpdateSubAccountRequestSerializer.descriptor)
        } else {
            accountId
        },
        accountNote = accountNote!!,
    )

    companion object {
    }
}
