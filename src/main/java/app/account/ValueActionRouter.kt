/*
 * Maps an integer kind to a one-argument action on theta, so one class can serve as many (Any?) ->
 * Any? callbacks. Most kinds cast theta and the argument, then call a method or launch a coroutine
 * object in viewModelScope, and return Unit. Kinds 16 to 21 return a value instead: an OkHttp
 * client, the result of starting a suspend call, or a converted string. Any unlisted kind is
 * handled as a focus change for a Session. A theta or argument of the wrong type throws
 * ClassCastException at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.account

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.auth3.EmailValidationCoroutine
import app.auth3.SecurityViewModel
import app.compat.PressCancelCoroutine
import app.compat.Session
import app.dashboard.FilterChangeCoroutine
import app.dashboard.MasterStateCoroutine
import app.dashboard.QualityCoroutine
import app.dashboard.ScanModeCoroutine
import app.dashboard.SearchViewModel
import app.dashboard.SortCoroutine
import app.dashboard.bookmarks
import app.dashboard.select
import app.format.StringConverter
import app.format.StringResolver
import app.interaction.Press
import app.language.LanguageSelector
import app.locale.EnglishStrings
import app.locale.RussianStringTable
import app.locale.StringResources
import app.mining2.ImageQuality
import app.models.Language
import app.models.Platform
import app.net.sse.SseClient
import app.net.sse.configure
import app.net.timeout.SseRetryConfig
import app.observer.ObserverQualityCoroutine
import app.observer.ObserverViewModel
import app.observer.SortDirectionCoroutine
import app.observer.SortFieldCoroutine
import app.observer.bookmarks
import app.system.AppContextHolder
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.Dispatcher
import storage.CommonStorageImpl

class ValueActionRouter(
    private val kind: Int,
    private val theta: Any,
) : (Any?) -> Any? {
    /**
     * Returns Unit unless a branch returns early, so a caller that needs a value must use kinds 16
     * to 21.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> { (theta as SecurityViewModel).viewModelScope.launch(
                block = EmailValidationCoroutine(null, p1 as String, theta)) }
            // (p1 as Number).toInt() accepts any numeric type. A Long such as 3L becomes 3, while
            // a Long outside the Int range keeps only its low 32 bits.
            1 -> { (theta as SearchViewModel).viewModelScope.launch(
                block = MasterStateCoroutine(theta, (p1 as Number).toInt(), null)) }
            // Kinds 2 and 15 make the same updateAccountName call.
            2 -> { (theta as AccountViewModel).updateAccountName(p1 as String)
            }
            3 -> { (theta as SearchViewModel).viewModelScope.launch(
                block = FilterChangeCoroutine(theta, (p1 as Number).toInt(), null)) }
            4 -> { (theta as SearchViewModel).viewModelScope.launch(
                block = ScanModeCoroutine(theta, p1 as Boolean, null)) }
            5 -> { (theta as SearchViewModel).viewModelScope.launch(
                block = QualityCoroutine(theta, p1 as ImageQuality, null)) }
            6 -> { (theta as SearchViewModel).viewModelScope.launch(
                block = SortCoroutine(theta, (p1 as Number).toInt(), null)) }
            7 -> { (theta as SearchViewModel).bookmarks.select(p1 as String) }
            8 -> { (theta as ObserverViewModel).viewModelScope.launch(
                block = ObserverQualityCoroutine(theta, p1 as ImageQuality, null))

            }
            9 -> { (theta as ObserverViewModel).viewModelScope.launch(
                block = SortFieldCoroutine(theta, (p1 as Number).toInt(), null)) }
            10-> { (theta as ObserverViewModel).bookmarks.select(p1 as String) }
            11-> { (theta as ObserverViewModel).viewModelScope.launch(
                block = SortDirectionCoroutine(theta, (p1 as Number).toInt(), null)) }

            12-> { (theta as AccountViewModel).setBiometryEnabled(p1 as Boolean) }

            13-> { val lang = p1 as Language
                // The language name is saved before the state update. Inside the update, ordinal 0
                // picks EnglishStrings and every other ordinal picks RussianStringTable, and
                // update reapplies the lambda if the state changes concurrently.
                val ls = theta as LanguageSelector
                (ls.storage as CommonStorageImpl).saveLanguage(lang.name)
                ls.state.update {
                    val strings: StringResources = if (lang.ordinal == 0) EnglishStrings.INSTANCE else RussianStringTable
                    it.copy(language = lang, strings = strings)
                }
            }

            14 -> {
                val platform = p1 as Platform
                val account = theta as AccountViewModel
                when (platform) {
                    Platform.Android -> {
                        // Android logs out through logoutUseCase with a fixed user argument, while
                        // Desktop opens a view intent for a URL built from the phone number.
                        account.logoutUseCase("sample_user")

                    }
                    Platform.Desktop -> {
                        val phone = "+10000000000"
                        val appContext = (account.settingsStore.contextProvider as AppContextHolder).context
                        try {
                            // Формируем ссылку для WhatsApp
                            val url = "https://wa.me/$phone"
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                                val pm = appContext.packageManager!!

                                var isWhatsAppInstalled = false

                                // getPackageInfo throws NameNotFoundException when the package is
                                // absent. The flag then stays false and the intent stays
                                // unrestricted, so the system picks any handler for the URL.
                                try {
                                    // Проверяем, есть ли пакет с именем "com.whatsapp"
                                    pm.getPackageInfo("com.whatsapp", 0)
                                    isWhatsAppInstalled = true
                                } catch (e: PackageManager.NameNotFoundException) {
                                    isWhatsAppInstalled = false
                                }

                                if (isWhatsAppInstalled) {
                                    // Если WhatsApp установлен — можно явно указать пакет,
                                    // чтобы ссылка открывалась именно в нем, а не в браузере
                                    setPackage("com.whatsapp")
                                }

                                // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is
                                // called from a context that is not an Activity.
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            appContext.startActivity(intent)

                        } catch (e: Exception) {
                            // Any failure here, including a null packageManager or no app handling
                            // the intent, is only printed, and invoke still returns Unit.
                            e.printStackTrace()
                        }
                    }
                }
            }
            15-> { (theta as AccountViewModel).updateAccountName(p1 as String)
            }
            16->{
                // builds the OkHttp client with the requested timeouts
                val sseConfig = p1 as SseRetryConfig?
                val config = (theta as SseClient).config
                // The prototype's builder is copied, a new Dispatcher is installed, and
                // config.configure runs before the timeouts. Any timeout set by configure is
                // therefore overridden whenever sseConfig supplies one.
                val builder = SseClient.clientPrototype.value.newBuilder()
                builder.dispatcher(Dispatcher())
                config.configure.invoke(builder)
                if (sseConfig != null) {
                    val connectTimeout = sseConfig.connectTimeoutMillis
                    if (connectTimeout != null) {
                        // Example: a connectTimeoutMillis of 5000 gives a 5000 ms connect timeout.
                        // A null value, or a null sseConfig, leaves whatever configure set.
                        val longValue = connectTimeout.toLong()
                        // Long.MAX_VALUE means no timeout, which OkHttp expresses as 0
                        builder.connectTimeout(
                            if (longValue == Long.MAX_VALUE) 0L else longValue,
                            TimeUnit.MILLISECONDS
                        )
                    }
                    val socketTimeout = sseConfig.socketTimeoutMillis
                    if (socketTimeout != null) {
                        val longValue = socketTimeout.toLong()
                        // One socket value sets both the read and the write timeout.
                        val timeout = if (longValue == Long.MAX_VALUE) 0L else longValue
                        builder.readTimeout(
                            timeout,
                            TimeUnit.MILLISECONDS
                        )
                        builder.writeTimeout(
                            timeout,
                            TimeUnit.MILLISECONDS
                        )
                    }
                }

                return builder.build()
            }

            17 -> {
                val channel = theta as io.ktor.utils.io.k_2
                @Suppress("UNCHECKED_CAST")
                val continuation = p1 as Continuation<Any?>
                val block: suspend () -> Any? = channel::i
                // startCoroutineUninterceptedOrReturn runs channel::i on the caller's thread with
                // the given continuation. It returns the result if i finishes without suspending,
                // or COROUTINE_SUSPENDED if it suspends, in which case the continuation is resumed
                // later.
                return block.startCoroutineUninterceptedOrReturn(continuation)
            }

            18-> {
                // Kinds 18 to 21 return the converter's or resolver's result for the string
                // argument directly.
                return (theta as StringConverter).convertValue(p1 as String)
            }

            19-> {
                return (theta as StringConverter).parseValue(p1 as String)
            }

            20-> {
                return (theta as StringResolver).resolveValue(p1 as String)
            }

            21-> {
                return (theta as StringResolver).lookupValue(p1 as String)
            }

            // The call's result is not returned, so this kind yields Unit.
            22 -> (theta as s6.l0_2).k(p1 as Throwable)
            else -> {
                val hasFocus = p1 as Boolean
                val session = theta as Session
                // Gaining focus only notifies the session. Losing it cancels each recorded press,
                // then always clears the table and calls onFocusLost.
                if (hasFocus) {
                    session.onFocusGained()
                } else {
                    val source = session.interactionSource
                    val presses = session.pressInteractions
                    // Without an interactionSource no cancel coroutines launch, but the presses
                    // are still cleared.
                    if (source != null) {
                        // walks the occupied slots of the table
                        val values = presses.values
                        val metadata = presses.metadata
                        // One metadata word covers eight values, and the word at lastIndex reads
                        // only 7 bytes. A byte under 128 marks a filled slot at index i * 8 + j.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var word = metadata[i]
                                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until bitCount) {
                                        if ((word and 0xFFL) < 128L) {
                                            val press = values[(i shl 3) + j] as Press
                                            // The press is handed to the coroutine object before
                                            // the table is cleared. Because launch returns at
                                            // once, onFocusLost can run before these coroutines
                                            // do.
                                            session.scope().launch(block = PressCancelCoroutine(session, press, null))
                                        }
                                        word = word shr 8
                                    }
                                    if (bitCount != 8) break
                                }
                                if (i == lastIndex) break
                                i++
                            }
                        }
                    }
                    presses.clear()
                    session.onFocusLost()
                }
            }

        }
        return Unit
    }
}
