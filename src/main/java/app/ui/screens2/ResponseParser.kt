/*
 * Collects two unrelated groups of helpers in one stateless object: Ktor HTTP utilities and
 * Compose screens. The HTTP side decodes response bodies with the charset from the Content-Type
 * header, falling back to a caller-supplied one. It also rebuilds URL strings from a URLBuilder:
 * buildPath and setPath convert the segment list to and from a path string, and buildPath and
 * buildAuthority feed appendUrl. The Compose side holds screens, dialogs and sections that take
 * StringResources for their text and report user input through callback lambdas. The object keeps
 * no state of its own, so its functions can be called in any order.
 */
package app.ui.screens2

import app.ui.screens.ScreenComposablesKt
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import app.account.ItemModel
import app.content.SurfaceContent
import app.locale.StringResources
import app.store.TransferContentsActions
import app.store.TransferTablesUiState
import app.textstyle.ColorScheme
import app.textstyle.LocalColorScheme
import app.mining.ui.LazyListBuilderLambda
import app.mining.ui.MiningActions
import app.mining.ui.MiningUiState
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.utils.io.charsets.decode
import kotlinx.io.Source

import java.nio.charset.Charset
import java.util.Locale
import components.PrimaryButton

/**
 * Holds no fields, so every function depends only on its arguments and, for composables, on
 * composition locals.
 */
object ResponseParser {

    /**
     * Returns the request of the HTTP call that produced this response, reached through the
     * response's call.
     */
    fun getBodySource(response: HttpResponse): HttpRequest =
        response.call.request

    /**
     * Picks the charset in order: a valid charset parameter in the response Content-Type, then the
     * caller's charset. For example, "text/plain; charset=ISO-8859-1" decodes as ISO-8859-1, while
     * a missing header, a missing parameter or an unknown name uses the argument.
     */
    suspend fun readBodyText(response: HttpResponse, charset: Charset): String {
        val responseCharset = response.contentType()
            ?.let { parseCharset(it) }
            ?: charset
        // Reads the body as a kotlinx-io Source and decodes it with a fresh CharsetDecoder from
        // the chosen charset.
        return responseCharset.newDecoder().decode(response.body<Source>())
    }

    /**
     * Charset.forName throws IllegalCharsetNameException for malformed names and
     * UnsupportedCharsetException for unknown ones. Both are IllegalArgumentException subclasses,
     * so either case becomes null and readBodyText falls back to its default.
     */
    fun parseCharset(contentType: ContentType): Charset? {
        return try {
            contentType.parameter("charset")?.let { Charset.forName(it) }
        } catch (_: IllegalArgumentException) {
            null
        }
    }

    /**
     * Same as readBodyText, with UTF-8 used only when the response declares no usable charset.
     */
    suspend fun readBodyTextUtf8(response: HttpResponse): String {
        return readBodyText(response, Charsets.UTF_8)
    }

    /**
     * Adds the charset parameter only for top-level type "text", compared case-insensitively.
     * Locale.ROOT keeps that comparison independent of the device locale. For example, text/html
     * gains the charset, while application/json is returned unchanged.
     */
    fun withCharset(contentType: ContentType, charset: Charset): ContentType {
        val isTextType = contentType.contentType.lowercase(Locale.ROOT) == "text"
        return if (isTextType) contentType.withParameter("charset", charset.name()) else contentType
    }

    /**
     * Uses ScrollState.Saver with rememberSaveable, so the scroll offset survives recreation
     * through saved state, starting at 0 the first time.
     */
    @Composable
    fun rememberScrollState(): ScrollState =
        rememberSaveable(saver = ScrollState.Saver) { ScrollState(0) }

    @Composable
    fun verticalScrollModifier(modifier: Modifier, state: ScrollState): Modifier =
        modifier.verticalScroll(state)

    /**
     * Turns the encoded segment list into a path string. An empty list gives "" and a single empty
     * segment means root, giving "/". Otherwise segments are joined, so ["", "api", "v1"] gives
     * "/api/v1" and ["a"] gives "a".
     */
    fun buildPath(url: URLBuilder): String {
        val path = url.encodedPathSegments
        return when {
            path.isEmpty() -> ""
            path.size == 1 -> if (path[0].isEmpty()) "/" else path[0]
            else -> path.joinToString("/")
        }
    }

    /**
     * Inverse of buildPath: a blank value clears the path and "/" becomes the single empty root
     * segment. Anything else is split on '/', so "/api/v1" becomes ["", "api", "v1"], which
     * buildPath joins back to "/api/v1".
     */
    fun setPath(url: URLBuilder, value: String) {
        url.encodedPathSegments = when {
            value.isBlank() -> emptyList()
            value == "/" -> listOf("")
            else -> value.split('/').toMutableList()
        }
    }

    /**
     * Builds the authority part of a URL. User info appears only when a user is set, and the
     * password only together with a user. The port is written only when it is non-zero and differs
     * from the protocol default, so https with 443 gives "host" while 8080 gives "host:8080".
     */
    fun buildAuthority(url: URLBuilder): String {
        return buildString {
            append(buildString {
                val user = url.encodedUser
                val password = url.encodedPassword
                if (user != null) {
                    append(user)
                    if (password != null) {
                        append(':')
                        append(password)
                    }
                    append("@")
                }
            })
            append(url.host)
            val port = url.port
            if (port != 0 && port != url.protocol.defaultPort) {
                append(":")
                append(port.toString())
            }
        }
    }

    fun appendUrl(url: URLBuilder, builder: StringBuilder) {
        val protocolString = url.protocol.name
        builder.append(protocolString)
        when (protocolString) {
            "mailto" -> {
                val loginData = buildString {
                    val user = url.encodedUser
                    val password = url.encodedPassword
                    if (user != null) {
                        append(user)
                        if (password != null) {
                            append(':')
                            append(password)
                        }
                        append("@")
                    }
                }
                val host = url.host
                builder.append(":")
                builder.append(loginData)
                builder.append(host)
            }
            "file" -> {
                val host = url.host
                val path = buildPath(url)
                builder.append("://")
                builder.append(host)
                if (!path.startsWith('/')) builder.append('/')
                builder.append(path)
            }
            "about" -> {
                val host = url.host
                builder.append(":")
                builder.append(host)
            }
            else -> {
                builder.append("://")
                builder.append(buildAuthority(url))

                val path = buildPath(url)
                val queryParameters = url.encodedParameters
                val encodedMode = url.trailingQuery

                // A non-blank path without a leading slash gets one, so the path never fuses with
                // the host or port.
                if (path.isNotBlank() && !path.startsWith("/"))
                    builder.append('/')
                builder.append(path)

                if (!queryParameters.isEmpty() || encodedMode) builder.append("?")

                // Flattens each key into one pair per value; a key with no values is written
                // without "=". For example, a=[1,2] and b=[] give "a=1&a=2&b". Keys and values are
                // taken already encoded and written as they are.
                queryParameters.entries()
                    .flatMap { (key, values) ->
                        if (values.isEmpty()) listOf<Pair<String, String?>>(key to null)
                        else values.map { value -> key to value }
                    }.joinTo(builder, "&") { (k, v) ->
                        "${k}${if (v != null) "=$v" else ""}"
                    }

                // The fragment is appended only when non-empty, so an empty one adds no "#".
                if (url.encodedFragment.isNotEmpty()) {
                    builder.append('#')
                    builder.append(url.encodedFragment)
                }
            }
        }
    }

    @Composable
    fun CodeEntryScreen(
        onSubmit: (String) -> Unit,
        strings: StringResources,
        onBackClick: () -> Unit,
        error: String?
    ) {
        // Plain remember, so the typed code is lost if the screen is recreated, unlike
        // rememberScrollState above.
        val code = remember { mutableStateOf("") }
        Column {
            Text(strings.codePrompt(), fontSize = 14.sp)
            Spacer(modifier = Modifier.height(8.dp))
            ScreenComposablesKt.VerificationCodeInput({ code.value = it }, {})
            // The error "invalid_credentials" gets its own message, any other non-null error the
            // generic one, and null shows nothing.
            error?.let {
                Text(
                    when (it) {
                        "invalid_credentials" -> strings.invalidCredentialsError()
                        else -> strings.genericError()
                    },
                    color = Color.Red,
                    fontSize = 12.sp,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SecondaryButton(Modifier.weight(1f), strings.backLabel(), onClick = onBackClick)
                Spacer(modifier = Modifier.width(8.dp))
                // Submit is enabled only when exactly 6 characters were entered, and it passes the
                // current code to onSubmit.
                PrimaryButton(
                    Modifier.weight(1f),
                    strings.submitLabel(),
                    code.value.length == 6,
                    { onSubmit(code.value) }
                )
            }
        }
    }

    /**
     * Maps a single power-of-two flag to its bit position, so 1 gives 0, 16 gives 4 and 256 gives
     * 8. Any other value, including 0 or a combination such as 3, throws IllegalArgumentException.
     */
    fun typeToIndex(type: Int): Int {
        return when (type) {
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
        }
    }

    @Composable
    fun MainScreen(innerPadding: PaddingValues, strings: StringResources, actions: MiningActions, uiState: MiningUiState) {
        // Padding comes before background, so the scheme background fills only the area inside the
        // scaffold's inner padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(LocalColorScheme.current.background())
        ) {
            // Column places its children in order, so the list fills the space below this section.
            section(uiState, strings, actions)
            // Padding before background and border insets the white rounded card by 10dp from the
            // column edges.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(10.dp)
                    .background(Color.White, RoundedCornerShape(16.dp))
                    .border(1.dp, LocalColorScheme.current.border(), RoundedCornerShape(16.dp))
            ) {
                // The list items come entirely from this builder, which is invoked on this
                // LazyColumn's list scope with the shared strings, actions and state.
                LazyListBuilderLambda(0, strings, actions, uiState).invoke(this)
            }
        }
    }

    @Composable
    fun ContentSurface(
        modifier: Modifier,
        content: SurfaceContent,
    ) {
        Surface(modifier = modifier) {
            SurfaceContentBody(content, modifier)
        }
    }

    @Composable
    fun TableScreen(
        item: ItemModel,
        actions: TransferContentsActions,
        tableUiState: TransferTablesUiState,
    ) {
        ItemContainer(item) {
            TransferTablesContent(item, actions, tableUiState)
        }
    }

    fun isSameInt(i1: Int, i2: Int): Boolean =
        i1 == i2

    @Composable
    fun AccountBalanceSection(accountBalance: String, strings: StringResources) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFFFEBEB), RoundedCornerShape(8.dp))
                .border(BorderStroke(1.dp, Color(0xFFFFA3A3)), RoundedCornerShape(8.dp))
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fixed red tint and warning icon mark the balance box as an alert, alongside the
            // light red background and border.
            Icon(
                imageVector = Icons.Filled.Warning,
                contentDescription = "Error",
                modifier = Modifier.size(24.dp).padding(end = 12.dp),
                tint = Color.Red
            )
            Column {
                // The balance string is appended directly to the label, so any separator must come
                // from the label text itself.
                Text(
                    strings.accountBalanceLabel() + accountBalance,
                    color = Color.DarkGray,
                    style = MaterialTheme.typography.body1
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    strings.accountBalanceHint(),
                    color = Color.DarkGray,
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }

    @Composable
    fun PhoneNumberDialog(phone: String, strings: StringResources, onDismiss: (() -> Unit), save: ((String?) -> Unit), clearError: (() -> Unit), error: String?) {
        // The confirm slot is empty, so any buttons come from PhoneDialogContent. Turning off the
        // platform default width lets the dialog span the screen minus the 8dp horizontal margin.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {},
            modifier = Modifier.padding(horizontal = 8.dp),
            title = { PhoneDialogTitle(strings, onDismiss) },
            text = {
                PhoneDialogContent(phone, error, clearError, strings, save)
            },
            shape = RoundedCornerShape(12.dp),
            backgroundColor = Color.White,
            properties = DialogProperties(usePlatformDefaultWidth = false)
        )
    }

    @Composable
    fun AmountDialog(strings: StringResources, onDismiss: (() -> Unit), amount: Double) {
        // Uses the same dialog layout as PhoneNumberDialog, but its content only receives the
        // amount and strings, with no callbacks besides dismissal.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {},
            modifier = Modifier.padding(horizontal = 8.dp),
            title = { AmountDialogTitle(strings, onDismiss) },
            text = {
                AmountDialogContent(amount, strings)
            },
            shape = RoundedCornerShape(12.dp),
            backgroundColor = Color.White,
            properties = DialogProperties(usePlatformDefaultWidth = false)
        )
    }

    /**
     * Reads the composition local, so it works only inside a composition and returns whichever
     * ColorScheme the nearest provider supplies.
     */
    @Composable
    fun currentAppColors(): ColorScheme = LocalColorScheme.current
}
