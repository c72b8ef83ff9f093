package window

import java.util.UUID

// AndroidView's parts under invented names.

object UuidProvider {
    /** rememberSaveable's initial value: a random UUID. */
    @JvmField val provider: () -> Any? = { UUID.randomUUID() }
}
