/*
 * Stores a ProtoMessage in a file-backed store. Reading parses the whole stream and turns parse
 * failures into StoreCorruptionException. Writing passes the message to the output stream with a
 * size value capped at 4096.
 */
package app.ui.glance

import androidx.glance.appwidget.protobuf.C_2
import androidx.glance.appwidget.protobuf.InvalidProtocolBufferException
import androidx.glance.appwidget.protobuf.N_2
import androidx.glance.appwidget.protobuf.j_2
import datastore.StoreCorruptionException
import datastore.StoreOutputStream
import datastore.StoreSerializer
import java.io.FileInputStream

object ProtoSerializer : StoreSerializer<ProtoMessage> {

    override val defaultValue: ProtoMessage = ProtoMessage.getDefaultInstance()

    @Throws(StoreCorruptionException::class)
    override fun readFrom(input: FileInputStream): ProtoMessage {
        try {
            return ProtoMessage.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            // Wrapping keeps the parse error as the cause while reporting corruption to the store.
            throw StoreCorruptionException("Cannot read proto.", e)
        }
    }

    override fun writeTo(
        t: ProtoMessage,
        output: StoreOutputStream
    ) {
        // The size is capped at 4096; for example, 10000 becomes 4096 while 100 stays 100.
        val bufferSize: Int = t.a(null).let { x: Int -> if (x > 4096) 4096 else x }
        j_2(output, bufferSize).apply {
            t.javaClass.let { clazz: Class<*> ->
                N_2.c.a(clazz)
            }.g(t, this.a ?: C_2(this))
            if (d > 0) {
                w0()
            }
        }
    }
}
