package app.subaccounts

import internals.throwMissingFieldException
import serialization.KSerializer
import serialization.Serializable

@Serializable(with = CreateSubAccountRequestSerializer::class)
data class CreateSubAccountRequest(
    val accountName: String,
    val accountNote: String,
) {
    // Used by the serializer; seenFields marks which properties were decoded.
    constructor(seenFields: Int, accountName: String?, accountNote: String?) : this(
        accountName = if (3 != (seenFields and 3)) {
            // Runs when either bit is missing, e.g. seenFields 1 with note absent. Arguments
            // evaluate in order, so accountNote!! is never reached then.
            throwMissingFieldException(seenFields, 3, CreateSubAccountRequestSerializer.descriptor)
        } else {
            accountName!!
        },
        accountNote = accountNote!!,
    )

    companion object {
    }
}
