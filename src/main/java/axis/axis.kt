@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package axis

import io.ktor.client.plugins.logging.observe
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteWriteChannel

/** A class of several library parts under one name (members as the tree calls them). */
object Chooser {
    /** Ktor logging's header order (sortedBy { it.key }): compareValues of two names. */
    @JvmStatic
    fun compareNames(first: String, second: String): Int = compareValues(first, second)

    /** Ktor logging's OutgoingContent.observe(channel): the body as content that copies to [channel] as it is read. */
    @JvmStatic
    suspend fun readChannel(content: OutgoingContent, channel: ByteWriteChannel): OutgoingContent = content.observe(channel)

    /** A statement entry's or transfer's kind as the rows label it. */
    @JvmStatic
    fun typeLabel(kind: app.bill.ServerKind, strings: app.locale.StringResources): String = kind.description(strings)
}
