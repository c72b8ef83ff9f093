package util.text

/** Unidentified: only CompatHolder's kind-17 constructor names it, and nothing calls that constructor. */
typealias TextSource = Any

/** The charset kotlin.uuid.Uuid decodes its hex text with (decodeToString: UTF-8). */
object IoDispatcher {
    val charset: java.nio.charset.Charset = Charsets.UTF_8
}
