/*
 * Holds Compose sections for the password, account-security, payment-address, notification,
 * verification-code and dashboard screens, plus a dialog host for navigation dialogs and small
 * helpers for ranges, index checks, stream copying and Ktor response buffering. Each screen
 * composable takes a StringResources for its labels and a UI state object to render, and reports
 * user input only through lambdas or action objects. DialogHost collects the dialog back stack,
 * builds a visible list from it, and hands that list to RegisterLifecycleObservers, which keeps it
 * current as entries start and stop. addScope, removeScope and removeValueFromAllScatterMap share
 * one map layout: each key holds either a single scope object or a MutableScatterSet of scopes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui.screens

import android.content.Context
import android.util.Log
import android.util.LongSparseArray
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.collection.mutableScatterMapOf
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.DrawerState
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ColorStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.glance.GlanceModifier
import androidx.glance.GlanceNode
import androidx.glance.text.EmittableText
import androidx.glance.text.TextStyle as GlanceTextStyle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.screen.EffectHandler
import app.screen.KeyEventHandler
import app.screen.OtpLaunchEffect
import app.screen.OtpValueChangeListener
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.SavedHttpCall
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.readRemaining
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.lang.reflect.Field
import kotlinx.io.readByteArray

import app.auth3.SecurityInfo
import app.auth3.SecurityInfoActions
import app.locale.StringResources
import app.mining.ui.EditNotificationContent
import app.mining.ui.MiningUiState
import app.mining.ui.NotificationFormActions
import app.mining.ui.NotificationFormState
import app.models.TransactionType
import app.payment.settings.CoinType
import app.payment.settings.PaymentSettingsTooltip
import app.payment.settings.PaymentSettingsUiState
import app.ui2.BalanceContent
import app.ui2.EdgeToEdgeImpl
import app.ui2.HashrateContent
import app.ui2.LabeledTextRow
import app.ui2.TitleValueRow
import app.ui.components.BiometryDialog
import app.ui.components.ChartTitle
import app.ui.components.DashboardTable
import app.ui.components.DialogHeader
import app.ui.components.InfoTooltip
import app.ui.components.MessageCardContent
import app.ui.components.PasswordField
import app.ui.components.ResendButton
import app.ui.components.detailsIcon
import app.ui.components.toDashboardState
import app.ui.contact.ContactFormContent
import app.ui.contact.ContactUiState
import app.ui.contact.ContactViewModel
import app.ui.content.IncomeChart
import app.ui.content.LtcPaymentSettings
import app.mining2.BalanceUiState
import app.mining2.ChartUiState
import app.mining2.DashboardTableUiState
import app.ui.dashboard.DashboardUiStates
import app.mining2.HashrateChartData
import app.mining2.HashrateUiState
import app.mining2.HashrateData
import app.mining2.PriceUiState
import app.mining2.IncomeChartData
import app.mining2.IncomeUiState
import app.account.DrawerActions
import app.ui.main.MainScaffold
import app.ui.main.MainScreenState
import app.ui.menu.SideMenuItem
import app.ui.password.PasswordActions
import app.ui.password.PasswordDialogContent
import app.ui.password.PasswordUiState
import app.ui.sections.BtcPaymentSettings
import app.ui.sections.DashboardHeader
import app.ui.sections.HashrateChart
import app.ui.theme.AppTheme
import app.ui.theme.LocalAppColors
import io.ktor.client.statement.readRawBytes

/**
 * A singleton holding stateless helpers and composables, apart from the mutable reflection cache
 * fields declared below.
 */
object ScreenComposablesKt {
        // Builds a lazily evaluated iterator from a suspending sequence block.
        fun <T> createChannelFlow(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> {
            // The block does not run until hasNext or next is first called, and it suspends at
            // each yield until the caller asks for the next element.
            return iterator(block)
        }
        /**
         * Copies until the source reports end of stream; neither stream is closed, so the caller
         * owns both.
         */
        fun copyTo(stream: InputStream, stream1: ByteArrayOutputStream) {
            // Fixed 8 KB chunk. For example, a 20000-byte stream is copied as 8192, 8192 and 3616
            // bytes, and the next read returns -1.
            val bs = ByteArray(8192)
            var read = stream.read(bs)
            // A read that returns 0 writes nothing and the loop goes on; only -1 ends it.
            while (read >= 0) {
                stream1.write(bs, 0, read)
                read = stream.read(bs)
            }
        }
        /**
         * When the values are equal, a is returned.
         */
        fun maxLong(a: Long, b: Long): Long { return if (a < b) b else a }
        /** Ktor's HttpResponse.readRawBytes() of the call's response. */
        @JvmStatic
        suspend fun readResponseBytes(body: coroutine.ResponseBody): ByteArray = body.call.response.readRawBytes()
        /**
         * Reads the whole stream into memory; the stream is not closed here.
         */
        fun readBytes(stream: InputStream): ByteArray {
            // The starting capacity is at least 8192 bytes, or larger if available() reports more;
            // for example, 20000 gives a 20000-byte buffer. The buffer still grows if the stream
            // is longer than its estimate.
            val out = ByteArrayOutputStream(maxOf(8192, stream.available()))
            copyTo(stream, out)
            return out.toByteArray()
        }
        // Collects the keys whose value is set and which match the predicate.
        fun filterKeys(map: LinkedHashMap<*, *>, predicate: (String) -> Boolean): ArrayList<Any?> {
            // First pass drops entries with a null value and keeps the insertion order of the
            // LinkedHashMap. For example, {"a"=1, "b"=null, "c"=2} keeps a and c.
            val filtered = LinkedHashMap<Any?, Any?>()
            for (entry in map.entries) {
                if (entry.value != null) filtered[entry.key] = entry.value
            }
            val result = ArrayList<Any?>()
            // Each surviving key is cast to String before the predicate runs, so a non-String key
            // with a non-null value throws ClassCastException. Keys are returned in their original
            // map order.
            for (key in filtered.keys) {
                if (predicate(key as String)) result.add(key)
            }
            return result
        }
        // Removes the scope from every entry; entries whose scope set becomes empty are dropped.
        fun removeValueFromAllScatterMap(map: MutableScatterMap<Any, Any>, value: Any) {
            // The lambda returns true to drop the entry. Set values lose the given value and are
            // dropped only once empty; a single stored value is dropped only when it is the same
            // instance.
            map.removeIf { _, current ->
                if (current is MutableScatterSet<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val set = current as MutableScatterSet<Any>
                    // The removal is attempted even when the value is not in the set. An untouched
                    // non-empty set keeps its entry.
                    set.remove(value)
                    set.isEmpty()
                } else {
                    // Identity comparison, so an equal but distinct object leaves the entry in
                    // place. removeScope, by contrast, uses equals.
                    current === value
                }
            }
        }
        /**
         * Each Field or Class slot is paired with a Boolean loaded flag, so a lookup that produced
         * null can be told apart from one that has not run yet.
         */
        @JvmField var cachedRecordField: Field? = null
        @JvmField var cachedRecordFieldLoaded: Boolean = false
        @JvmField var cachedClass: Class<*>? = null
        @JvmField var cachedClassLoaded: Boolean = false
        @JvmField var cachedLayoutField: Field? = null
        @JvmField var cachedLayoutFieldLoaded: Boolean = false
        @JvmField var cachedSecondField: Field? = null
        @JvmField var cachedSecondFieldLoaded: Boolean = false
        /**
         * Builds the message for an index that is out of range. A negative index is reported
         * first; otherwise the index is taken to exceed the size. For example, (-1, 5, "start
         * index") gives "start index (-1) must not be negative", and (7, 5, "end index") gives
         * "end index (7) must not be greater than size (5)".
         */
        fun checkIndexMessage(index: Int, size: Int, desc: String): String {
            if (index < 0) return "$desc ($index) must not be negative"
            // A negative size throws IllegalArgumentException instead of producing a message.
            if (size < 0) throw IllegalArgumentException("negative size: $size")
            return "$desc ($index) must not be greater than size ($size)"
        }
        @JvmStatic
        fun coerceInInt(value: Int, min: Int, max: Int): Int {
            if (min > max) throw IllegalArgumentException(
                "Cannot coerce value to an empty range: maximum $max is less than minimum $min."
            )
            if (value < min) return min
            if (value > max) return max
            return value
        }
    /**
     * The confirm slot is empty, so the only controls are those from DialogHeader and
     * PasswordDialogContent. usePlatformDefaultWidth = false lets the dialog span the window, less
     * 8 dp on each side.
     */
    @Composable
    fun PasswordDialog(
        title: StringResources,
        password: PasswordUiState,
        onDismiss: () -> Unit,
        actions: PasswordActions
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {},
            modifier = Modifier.padding(horizontal = 8.dp),
            title = { DialogHeader(title, onDismiss) },
            text = { PasswordDialogContent(password, title, actions) },
            shape = RoundedCornerShape(12.dp),
            backgroundColor = Color.White,
            properties = DialogProperties(usePlatformDefaultWidth = false)
        )
    }
    /**
     * Both field values live only in this composable's remembered state. The callback receives the
     * text of the first field, and only once both fields agree.
     */
    @Composable
    fun PasswordConfirmationSection(
        d: StringResources,
        onPasswordConfirmed: (oldPass: String) -> Unit
    ) {
        // Remembered without a key, so the text survives recomposition but is lost when the
        // section leaves composition.
        val password = remember { mutableStateOf("") }
        val confirmPassword = remember { mutableStateOf("") }
        Text(
            text = d.newPassword,
            color = LocalAppColors.current.onSurface,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Both fields receive the same flag, which comes from whether the first field is blank.
        PasswordField(password, password.value.isBlank())
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = d.confirmPassword,
            color = LocalAppColors.current.onSurface,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = Modifier.height(8.dp))
        PasswordField(confirmPassword, password.value.isBlank())
        Spacer(modifier = Modifier.height(8.dp))
        // Enabled only when both fields are non-empty and identical; for example, "abc"/"abc"
        // enables and "abc"/"abd" disables. isNotEmpty is used rather than isNotBlank, so two
        // matching whitespace-only entries also enable Save.
        val isSaveEnabled = password.value.isNotEmpty() &&
                confirmPassword.value.isNotEmpty() &&
                password.value == confirmPassword.value
        // The composer and zero changed/default masks are passed by hand because PrimaryButton is
        // declared with those parameters.
        EdgeToEdgeImpl.PrimaryButton(Modifier.fillMaxWidth(), d.save, isSaveEnabled, { onPasswordConfirmed(password.value) }, currentComposer, 0, 0)
    }
    @Composable
    fun PaymentSettingsSection(
        title: StringResources,
        state: PaymentSettingsUiState
    ) {
        // The weighted Column takes all the Row's width, and Alignment.Bottom lines up children of
        // differing heights at their bottom edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = title.paymentAddress,
                        color = Color.Gray,
                        fontSize = 14.sp
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    InfoTooltip { PaymentSettingsTooltip(title) }
                }
                Spacer(modifier = Modifier.height(4.dp))
                // The coin type picks which settings composable renders. Both receive the same
                // resources and state, so a new coin type needs its own branch here.
                when (state.coinType) {
                    CoinType.BTC -> BtcPaymentSettings(title, state)
                    CoinType.LTC -> LtcPaymentSettings(title, state)
                }
            }
        }
    }

    /**
     * The Boolean parameter picks the badge: true gives the active text on the primary color,
     * false gives the inactive text on the secondary color.
     */
    @Composable
    fun BalanceLabel(
        title: Boolean,
        d: StringResources
    ) {
        val text = if (title) {
            d.active
        } else {
            d.inactive
        }
        val background = if (title) {
            LocalAppColors.current.primary
        } else {
            LocalAppColors.current.secondary
        }
        Text(
            text = text,
            modifier = Modifier
                .background(background, RoundedCornerShape(4.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp),
            color = Color.White,
            fontSize = 12.sp
        )
    }

    /**
     * Three clickable rows, each wired to its own edit action. The rows read only SecurityInfo
     * flags; no password value is passed in.
     */
    @Composable
    fun AccountSecurityInfoSection(
        title: StringResources,
        accountSecurityInfo: SecurityInfo,
        actions: SecurityInfoActions
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                text = title.accountSecurity,
                color = LocalAppColors.current.onSurface,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold
            )

            // The value text switches between the enabled and disabled labels from the 2FA flag.
            LabeledTextRow(
                textName = title.twoFactorAuth,
                textValue = if (accountSecurityInfo.is2faEnabled) {
                    title.enabled
                } else {
                    title.disabled
                },
                flag = true, onClick = { actions.onEditAuth2FaClick() }, composer = currentComposer, changed = 0, defaults = 0,
            )

            // The access-password row shows a fixed mask whatever the state holds.
            LabeledTextRow(
                textName = title.accessPassword,
                textValue = "********",
                flag = true, onClick = { actions.onEditAccessPasswordClick() }, composer = currentComposer, changed = 0, defaults = 0,
            )

            // The payout row uses the "not set" label rather than "disabled" when no payout
            // password exists.
            LabeledTextRow(
                textName = title.payoutPassword,
                textValue = if (
                    accountSecurityInfo.isPayoutPasswordSet
                ) {
                    title.enabled
                } else {
                    title.notSet
                },
                flag = true, onClick = { actions.onEditPaymentPasswordClick() }, composer = currentComposer, changed = 0, defaults = 0,
            )
        }
    }
    /**
     * Six single-digit cells share two remembered lists, focusRequesters and codeState, with the
     * handler objects built below. The cell at index i uses the focus requester at index i, so
     * both lists must stay the same length and order.
     */
    @Composable
    fun VerificationCodeInput(
        onCodeChange: (String) -> Unit,
        onResendClick: () -> Unit
    ) {
        val lifecycleOwner = LocalLifecycleOwner.current
        val clipboard = LocalClipboardManager.current
        val keyboardController = LocalSoftwareKeyboardController.current
        // Held as ArrayList<Any> so it can be passed to the handler classes; each element is still
        // a FocusRequester and is cast back where the modifier needs it.
        val focusRequesters = remember { ArrayList<Any>(List(6) { FocusRequester() }) }
        // A snapshot list, so writes from the handlers to any cell trigger recomposition of the
        // Row below.
        val codeState = remember {
            mutableStateListOf<Any?>(
                TextFieldValue(""),
                TextFieldValue(""),
                TextFieldValue(""),
                TextFieldValue(""),
                TextFieldValue(""),
                TextFieldValue("")
            )
        }
        // True until the first cell has the focus; after that a resume fills the cells from a code on the clipboard.
        val shouldRequestFocus = remember { mutableStateOf<Any?>(true) }
        // An unchecked cast to the erased function type the handler classes take; it succeeds at
        // runtime because function type parameters are erased.
        val onCode = onCodeChange as (Any?) -> Any?

        DisposableEffect(
            lifecycleOwner,
            EffectHandler(lifecycleOwner, shouldRequestFocus, clipboard, onCode, focusRequesters, keyboardController, codeState)
                as DisposableEffectScope.() -> DisposableEffectResult
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Iterates the snapshot list itself, so the cell count follows the list size.
                // KeyEventHandler receives the value captured during this composition, while the
                // text field reads the current element by index.
                codeState.forEachIndexed { index, fieldValue ->
                    OutlinedTextField(
                        value = codeState[index] as TextFieldValue,
                        onValueChange = OtpValueChangeListener(index, codeState, focusRequesters, onCode, keyboardController)
                            as (TextFieldValue) -> Unit,
                        modifier = Modifier
                            .width(48.dp)
                            .height(56.dp)
                            .focusRequester(focusRequesters[index] as FocusRequester)
                            .onKeyEvent(KeyEventHandler(fieldValue as TextFieldValue, index, codeState, focusRequesters) as (KeyEvent) -> Boolean),
                        textStyle = LocalTextStyle.current.copy(textAlign = TextAlign.Center),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                        maxLines = 1,
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            cursorColor = LocalAppColors.current.primary,
                            focusedBorderColor = LocalAppColors.current.primary,
                            focusedLabelColor = LocalAppColors.current.primary
                        )
                    )
                }
            }

            Spacer(modifier = Modifier.height(8.dp))
            ResendButton(onResendClick)
        }

        // Keyed on Unit, so it starts once when the input enters composition and is cancelled when
        // it leaves. Effects launch after the composition is applied, so the focusRequester
        // modifiers above are attached by then.
        LaunchedEffect(Unit, OtpLaunchEffect(focusRequesters, shouldRequestFocus, null) as suspend CoroutineScope.() -> Unit)
    }
    @Composable
    fun TemplateScreen() {
        // Applies the app theme around empty content.
        AppTheme {}
    }
    /**
     * Registers one observer per back-stack entry so the visible list tracks which entries are
     * started.
     */
    @Composable
    fun RegisterLifecycleObservers(
        visibleEntries: SnapshotStateList<NavBackStackEntry>,
        lifecycleObservers: List<NavBackStackEntry>
    ) {
        // Read once per composition and captured by every observer below.
        val isInspecting = LocalInspectionMode.current
        for (entry in lifecycleObservers) {
            // Keyed on the entry's lifecycle, so the observer is swapped only when that lifecycle
            // object changes. addObserver replays events up to the current state, so an entry that
            // is already started receives ON_START at once and is added.
            DisposableEffect(entry.lifecycle) {
                // Keeps the visible list in step with each entry's started state.
                val observer = LifecycleEventObserver { _, event ->
                    if (isInspecting && !visibleEntries.contains(entry)) {
                        visibleEntries.add(entry)
                    }
                    // The contains check keeps an entry from being listed twice after repeated
                    // ON_START events.
                    if (event == Lifecycle.Event.ON_START && !visibleEntries.contains(entry)) {
                        visibleEntries.add(entry)
                    }
                    // Removal on ON_STOP hides the dialog while it is stopped; a later ON_START
                    // adds it back at the end of the list.
                    if (event == Lifecycle.Event.ON_STOP) {
                        visibleEntries.remove(entry)
                    }
                }
                entry.lifecycle.addObserver(observer)
                // Unregisters on dispose, so an entry that has left the list stops changing
                // visibleEntries.
                onDispose { entry.lifecycle.removeObserver(observer) }
            }
        }
    }
    @Composable
    fun NotificationSettingsSection(
        d: StringResources,
        uiState: MiningUiState,
        openEditNotificationDialog: () -> Unit
    ) {
        // Each row splits the width into three equal weighted columns: label, value, then status
        // badge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(
                    text = d.telegram,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.body2
                )
                // An empty middle column pushes the Telegram value into the third column.
                Text(
                    text = "",
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.body2
                )
                // A null handle shows as empty text rather than the "not set" label.
                Text(
                    text = uiState.telegram ?: "",
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.body2
                )
            }

            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(
                    text = d.hashrateThreshold,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.body2
                )
                val threshold = uiState.threshold
                // The value is truncated to Int and the unit is appended with no space; for
                // example, 12.7 with "TH/s" gives "12TH/s". A null value shows the "not set"
                // label.
                Text(
                    text = threshold.value?.let { "${it.toInt()}${threshold.unit.orEmpty()}" }
                        ?: d.notSet,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.body2
                )
                Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.End) {
                    // BalanceLabel is reused as the on/off badge for this threshold.
                    BalanceLabel(threshold.isEnabled, d)
                }
            }

            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(
                    text = d.fluctuation,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.body2
                )
                val fluctuation = uiState.fluctuation
                // Truncated with a percent sign; for example, 5.9 gives "5%".
                Text(
                    text = fluctuation.value?.let { "${it.toInt()}%" } ?: d.notSet,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.body2
                )
                Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.End) {
                    BalanceLabel(fluctuation.isEnabled, d)
                }
            }

            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(
                    text = d.activeWorkers,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.body2
                )
                val activeWorkers = uiState.activeWorkers
                // Shown as an upper bound; for example, 3.0 gives "< 3".
                Text(
                    text = activeWorkers.value?.let { "< ${it.toInt()}" } ?: d.notSet,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.body2
                )
                Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.End) {
                    BalanceLabel(activeWorkers.isEnabled, d)
                }
            }

            // Edit is always enabled; it only asks the caller to open the edit dialog.
            EdgeToEdgeImpl.PrimaryButton(Modifier.fillMaxWidth(), d.edit, true, { openEditNotificationDialog() }, currentComposer, 0, 0)
            Divider(modifier = Modifier.padding(vertical = 8.dp))
        }
    }


    @Composable
    fun TitleText(
        text: String,
        modifier: Modifier = Modifier
    ) {
        // With a single child, spacedBy adds no gap; the weight lets the text fill the Row.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = LocalAppColors.current.secondary,
                fontSize = 14.sp
            )
        }
    }
    @Composable
    fun InlineChart(
        inlineChartUiState: IncomeChartData,
        d: StringResources,
        modifier: Modifier
    ) {
        // The title sits outside the white rounded panel, and the chart sits inside it with 16 dp
        // padding.
        Column(modifier = modifier) {
            ChartTitle(d.incomeChartTitle)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(16.dp))
                    .padding(16.dp)
            ) {
                IncomeChart(inlineChartUiState)
            }
        }
    }

    @Composable
    fun MessageDialog(
        message: String,
        content: @Composable () -> Unit,
        onDismiss: () -> Unit
    ) {
        // Draws an elevated Card in the current layout rather than opening a window; message,
        // content and dismissal are handed to MessageCardContent.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            shape = RoundedCornerShape(12.dp),
            backgroundColor = Color.White,
            elevation = 8.dp
        ) {
            MessageCardContent(content, message, onDismiss)
        }
    }

    /**
     * Wraps the contact form in the main scaffold, so the form shares the scaffold's screen state.
     */
    @Composable
    fun ContactFormSection(
        screenState: MainScreenState,
        viewModel: ContactViewModel,
        uiState: ContactUiState
    ) {
        MainScaffold(screenState) {
            ContactFormContent(screenState, viewModel, uiState)
        }
    }

    /**
     * Each section appears only when its state is a loaded subtype; other states leave that
     * section out. The table is always shown, and every table callback is passed straight through.
     */
    @Composable
    fun DashboardContent(
        innerPadding: PaddingValues,
        dashboardUiStates: DashboardUiStates,
        hashrateUiState: HashrateUiState,
        balanceUiState: PriceUiState,
        hashrateChartUiState: ChartUiState,
        incomeChartUiState: IncomeUiState,
        d: StringResources,
        shouldAskBiometry: Boolean,
        dashboardTableUiState: DashboardTableUiState,
        biometryWasAsked: () -> Unit,
        enableBiometry: () -> Unit,
        selectChartMode: (Boolean) -> Unit,
        onClickExport: () -> Unit,
        onRowsPerPageChange: (Int) -> Unit,
        onPageSelected: (Any) -> Unit,
        onFromClick: (Any) -> Unit,
        onToClick: (Any) -> Unit,
        onClearClick: () -> Unit,
        onCopyClicked: (Any) -> Unit
    ) {
        // The scaffold padding is applied before the background, so the background does not cover
        // the padded area.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(LocalAppColors.current.background, RectangleShape)
        ) {
            // Gets the ask flag and both callbacks; it is a sibling of the scrolling Column inside
            // the Box.
            BiometryDialog(d, shouldAskBiometry, biometryWasAsked, enableBiometry)
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(10.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                // The header state is derived from dashboardUiStates on every recomposition.
                DashboardHeader(toDashboardState(dashboardUiStates).header, d)

                Spacer(modifier = Modifier.height(10.dp))

                // The Row is composed only if at least one card has data; each card present gets
                // weight 1f, so two cards split the width equally.
                if (hashrateUiState is HashrateData || balanceUiState is BalanceUiState) {
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        if (hashrateUiState is HashrateData) {
                            HashrateContent(Modifier.weight(1f), hashrateUiState, d, currentComposer, 0)
                        }
                        // The check smart-casts the state to BalanceUiState before it is passed to
                        // BalanceContent.
                        if (balanceUiState is BalanceUiState) {
                            BalanceContent(Modifier.weight(1f), balanceUiState, d, currentComposer, 0)
                        }
                    }
                }

                // Smart-cast to the data subtype; any other chart state renders nothing.
                if (hashrateChartUiState is HashrateChartData) {
                    HashrateChart(
                        hashrateChartUiState,
                        selectChartMode,
                        d,
                        modifier = Modifier.padding(top = 32.dp)
                    )
                }

                // The income chart is drawn through InlineChart with the same 32 dp top gap as the
                // hashrate chart.
                if (incomeChartUiState is IncomeChartData) {
                    InlineChart(
                        inlineChartUiState = incomeChartUiState,
                        d = d,
                        modifier = Modifier.padding(top = 32.dp)
                    )
                }

                DashboardTable(
                    dashboardTableUiState,
                    d,
                    onClickExport,
                    onRowsPerPageChange,
                    onPageSelected,
                    onFromClick,
                    onToClick,
                    onClearClick,
                    onCopyClicked
                )
            }
        }
    }

    /**
     * Maps an error code to a localized string by resource id. A null context gives an empty
     * string; codes 7 and 9 share one message.
     */
    fun getBiometricErrorMessage(context: Context?, errorCode: Int): String {
        if (context == null) return ""
        return when (errorCode) {
            1 -> context.getString(2131689540)
            7, 9 -> context.getString(2131689542)
            10 -> context.getString(2131689544)
            11 -> context.getString(2131689543)
            12 -> context.getString(2131689541)
            else -> {
                // Unlisted codes are logged and then fall back to a generic string, so the
                // function does not throw for an unknown code.
                Log.e("BiometricUtils", "Unknown error code: $errorCode")
                context.getString(2131689533)
            }
        }
    }

    /**
     * When the values are equal, a is returned.
     */
    fun minLong(a: Long, b: Long): Long { return if (a > b) b else a }

    /**
     * Clamps into [min, max]. A NaN value fails both comparisons and is returned unchanged.
     */
    fun coerceInDouble(value: Double, min: Double, max: Double): Double {
        if (min > max) throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $max is less than minimum $min."
        )
        if (value < min) return min
        if (value > max) return max
        return value
    }

    /**
     * Same clamping rule as the Double version, including NaN passing through.
     */
    fun coerceInFloat(value: Float, min: Float, max: Float): Float {
        if (min > max) throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $max is less than minimum $min."
        )
        if (value < min) return min
        if (value > max) return max
        return value
    }

    /**
     * Clamps into [min, max]; for example, 100 with 0..50 gives 50.
     */
    fun coerceInLong(value: Long, min: Long, max: Long): Long {
        if (min > max) throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $max is less than minimum $min."
        )
        if (value < min) return min
        if (value > max) return max
        return value
    }

    /**
     * Uses the range's own lessThanOrEquals, so the ordering is the range's, not plain <. For
     * example, 1.5 with 0f..1f fails the start test, then 1 <= 1.5 and not 1.5 <= 1 returns 1.
     */
    fun coerceInRange(value: Float, range: ClosedFloatingPointRange<Float>): Float {
        if (range.isEmpty()) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
        }
        val start = range.start
        // A strict "value below start", written as "value <= start and not start <= value".
        if (range.lessThanOrEquals(value, start) && !range.lessThanOrEquals(start, value)) {
            return start
        }
        val end = range.endInclusive
        if (range.lessThanOrEquals(end, value) && !range.lessThanOrEquals(value, end)) {
            return end
        }
        return value
    }

    /**
     * Creates an empty map for use with addScope and removeScope.
     */
    fun newScatterMap(): MutableScatterMap<Any, Any> = mutableScatterMapOf()

    /**
     * Applies translated text to virtual views: each response key is looked up as a semantics node
     * id. Entries missing a response, a text value, text or a node are skipped silently.
     */
    fun onVirtualViewTranslationResponses(
        contentCaptureManager: AndroidContentCaptureManager,
        response: LongSparseArray<ViewTranslationResponse>
    ) {
        val size = response.size()
        for (index in 0 until size) {
            val key = response.keyAt(index)
            val translationResponse = response.get(key) ?: continue
            val value = translationResponse.getValue(ViewTranslationRequest.ID_TEXT) ?: continue
            val text = value.text ?: continue
            // The Long key is narrowed to Int to index the current semantics node map.
            val semanticsNode = contentCaptureManager.currentSemanticsNodes[key.toInt()]?.semanticsNode ?: continue
            // Runs only if the node defines SetTextSubstitution; the action's Boolean result is
            // discarded.
            semanticsNode.unmergedConfig.getOrNull(SemanticsActions.SetTextSubstitution)
                ?.action
                ?.invoke(AnnotatedString(text.toString()))
        }
    }

    /**
     * Matches on ordinal, so reordering TransactionType constants changes the labels. An ordinal
     * above 8 throws NoWhenBranchMatchedException.
     */
    fun transactionTypeLabel(type: TransactionType, d: StringResources): String {
        return when (type.ordinal) {
            0 -> d.all
            1 -> d.payouts
            2 -> d.earnings
            3 -> d.transfers
            4 -> d.fees
            5 -> d.paymentAddress
            6 -> d.bonuses
            7 -> d.adjustments
            8 -> d.other
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // True for any byte that is not a UTF-8 continuation byte.
    fun isNotTrailingByte(byte: Byte): Boolean = byte > -65

    /**
     * Returns false for TextForegroundStyle.Unspecified or a ColorStyle whose color is
     * Color.Unspecified; any other style counts as specified.
     */
    fun isSpecified(style: TextForegroundStyle): Boolean {
        val unspecified = style == TextForegroundStyle.Unspecified ||
                (style is ColorStyle && style.value == Color.Unspecified)
        return !unspecified
    }

    // Removes the scope stored under the key; returns whether it was present.
    fun removeScope(map: MutableScatterMap<Any, Any>, key: Any, scope: Any): Boolean {
        // A missing key returns false and leaves the map unchanged.
        val current = map[key] ?: return false
        if (current is MutableScatterSet<*>) {
            @Suppress("UNCHECKED_CAST")
            val set = current as MutableScatterSet<Any>
            // After a set removal, the key is dropped only if the set is now empty. A set that
            // drops to one scope stays a set and is not collapsed back to a single value.
            val removed = set.remove(scope)
            if (removed && set.isEmpty()) {
                map.remove(key)
            }
            return removed
        }
        // A single stored scope is compared with equals here, while addScope and
        // removeValueFromAllScatterMap compare by identity.
        if (current == scope) {
            map.remove(key)
            return true
        }
        return false
    }

    /**
     * Swaps the ends and negates the step; for example, 1..10 gives 10 downTo 1. An empty range
     * such as 5..3 stays empty.
     */
    fun reversedRange(range: IntRange): IntProgression {
        return IntProgression.fromClosedRange(range.last, range.first, -range.step)
    }

    @OptIn(InternalAPI::class)
    suspend fun saveCall(call: HttpClientCall): HttpClientCall {
        val body = call.response.rawContent.readRemaining().readByteArray()
        return SavedHttpCall(call.client, call.request, call.response, body)
    }

    /**
     * The new step must be positive, and its sign follows the source range's direction. For
     * example, 0..10 with step 3 gives 0, 3, 6, 9.
     */
    fun stepRange(range: IntRange, step: Int): IntProgression {
        if (step <= 0) {
            throw IllegalArgumentException("Step must be positive, was: $step.")
        }
        return IntProgression.fromClosedRange(range.first, range.last, if (range.step > 0) step else -step)
    }

    /**
     * Gives the half-open range from..to-1; for example, (0, 3) gives 0..2, and from >= to gives
     * an empty range.
     */
    fun untilRange(from: Int, to: Int): IntRange {
        // Int.MIN_VALUE is handled first because to - 1 would overflow to Int.MAX_VALUE.
        if (to <= Int.MIN_VALUE) {
            return IntRange.EMPTY
        }
        return from..(to - 1)
    }

    /**
     * Density and font scale of 1, so 1 dp is 1 px and 1 sp is 1 dp.
     */
    fun unitDensity(): Density = Density(1f, 1f)

    @Composable
    fun DialogHost(dialogNavigator: DialogNavigator) {
        // One holder shared by all dialogs, keyed per entry through LocalOwnersProvider, so each
        // dialog's saved state is kept separately.
        val saveableStateHolder = rememberSaveableStateHolder()
        val dialogBackStack by dialogNavigator.backStack.collectAsState()
        val isInspecting = LocalInspectionMode.current
        // Rebuilt whenever the collected back stack changes, keeping only started entries, or
        // every entry in inspection mode. After that, the lifecycle observers update it in place.
        val visibleBackStack = remember(dialogBackStack) {
            val entries = SnapshotStateList<NavBackStackEntry>()
            entries.addAll(
                dialogBackStack.filter { entry ->
                    isInspecting || entry.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                }
            )
            entries
        }
        RegisterLifecycleObservers(visibleBackStack, dialogBackStack)
        val transitionInProgress by dialogNavigator.transitionInProgress.collectAsState()
        val dialogsToDispose = remember { SnapshotStateList<NavBackStackEntry>() }
        // Each visible entry gets its own Dialog window, composed in back-stack order.
        for (backStackEntry in visibleBackStack) {
            // Entries on a DialogNavigator back stack carry this destination type, which supplies
            // the dialog properties and content.
            val destination = backStackEntry.destination as DialogNavigator.Destination
            Dialog(
                onDismissRequest = { dialogNavigator.dismiss(backStackEntry) },
                properties = destination.dialogProperties
            ) {
                // While the dialog is composed, its entry is in dialogsToDispose. On dispose the
                // entry's transition is completed and the entry is removed from that list.
                DisposableEffect(backStackEntry) {
                    dialogsToDispose.add(backStackEntry)
                    onDispose {
                        dialogNavigator.onTransitionComplete(backStackEntry)
                        dialogsToDispose.remove(backStackEntry)
                    }
                }
                // Provides the entry's lifecycle, view model store and saved state to the
                // destination content, so these are scoped to this entry.
                backStackEntry.LocalOwnersProvider(saveableStateHolder) {
                    destination.content(backStackEntry)
                }
            }
        }
        // dialogsToDispose is the same remembered instance each time, so in practice the effect
        // restarts only when transitionInProgress changes.
        LaunchedEffect(transitionInProgress, dialogsToDispose) {
            for (entry in transitionInProgress) {
                // Completes the transition only for entries that have left the back stack and are
                // not still composed. Composed dialogs complete theirs in onDispose.
                if (!dialogNavigator.backStack.value.contains(entry) && !dialogsToDispose.contains(entry)) {
                    dialogNavigator.onTransitionComplete(entry)
                }
            }
        }
    }

    @Composable
    fun EditNotificationDialog(
        d: StringResources,
        formState: NotificationFormState,
        onDismiss: () -> Unit,
        actions: NotificationFormActions,
        uiState: MiningUiState
    ) {
        // The same dialog shell as PasswordDialog, with notification-form content; the confirm
        // slot is empty.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {},
            modifier = Modifier.padding(horizontal = 8.dp),
            title = { DialogHeader(d, onDismiss) },
            text = { EditNotificationContent(formState, d, uiState, actions) },
            shape = RoundedCornerShape(12.dp),
            backgroundColor = Color.White,
            properties = DialogProperties(usePlatformDefaultWidth = false)
        )
    }

    @Composable
    fun DetailsCard(header: String, list: List<Pair<String, String>>) {
        // Padding before the background acts as an outer margin, and padding after it insets the
        // content inside the tinted rounded box.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .background(Color(0xFFF6F7F8), RoundedCornerShape(16.dp))
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = detailsIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = LocalAppColors.current.primary
                    )
                    Text(text = header, fontWeight = FontWeight.Medium)
                }
            }
            Divider(color = LocalAppColors.current.secondary, thickness = 1.dp)
            Spacer(modifier = Modifier.height(16.dp))
            Column {
                // Two label/value pairs per row.
                for (index in 0..list.size - 1 step 2) {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        TitleValueRow(
                            list[index].first,
                            list[index].second,
                            Alignment.Start,
                            5, // TextAlign.Start
                            Modifier.weight(1f),
                            currentComposer,
                            0
                        )
                        // Guards the right cell when the list has an odd length.
                        if (index + 1 < list.size) {
                            TitleValueRow(
                                list[index + 1].first,
                                list[index + 1].second,
                                Alignment.End,
                                6, // TextAlign.End
                                Modifier.weight(1f),
                                currentComposer,
                                0
                            )
                        }
                    }
                    // A spacer follows every row, the last one included.
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }
    }

    @Composable
    fun GlanceText(
        text: String,
        modifier: GlanceModifier = GlanceModifier,
        style: GlanceTextStyle?,
        maxLines: Int = Int.MAX_VALUE
    ) {
        // The factory builds the EmittableText node, and each set call in update writes its field
        // when the node is created and whenever that value changes.
        GlanceNode(
            factory = ::EmittableText,
            update = {
                this.set(text) { this.text = it }
                this.set(modifier) { this.modifier = it }
                this.set(style) { this.style = it }
                this.set(maxLines) { this.maxLines = it }
            }
        )
    }

    /**
     * Returns when 0 <= index < size. For example, (5, 5) throws "index (5) must be less than size
     * (5)", and (-1, 5) gives the negative-index message.
     */
    fun checkElementIndex(index: Int, size: Int) {
        if (index >= 0 && index < size) {
            return
        }
        val message = if (index >= 0) {
            // With a non-negative index, a negative size throws IllegalArgumentException rather
            // than IndexOutOfBoundsException.
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            "index ($index) must be less than size ($size)"
        } else {
            "index ($index) must not be negative"
        }
        throw IndexOutOfBoundsException(message)
    }

    // Adds the scope under the key, turning a single stored scope into a set when needed.
    fun addScope(map: MutableScatterMap<Any, Any>, key: Any, scope: Any) {
        val current = map[key]
        val value: Any = when {
            // The first scope for a key is stored directly, without a set.
            current == null -> scope
            // Adds to the existing set; a scope already present leaves the set unchanged.
            current is MutableScatterSet<*> -> {
                @Suppress("UNCHECKED_CAST")
                (current as MutableScatterSet<Any>).add(scope)
                current
            }
            // A second, distinct instance promotes the single value to a set holding both. For
            // example, adding A then B gives {A, B}.
            current !== scope -> {
                val set = MutableScatterSet<Any>()
                set.add(current)
                set.add(scope)
                set
            }
            else -> current
        }
        // Written back in every case, including when the value is unchanged.
        map[key] = value
    }

    /**
     * Valid when 0 <= start <= end <= size. For example, (2, 1, 5) reports end less than start,
     * (0, 6, 5) gives "end index (6) must not be greater than size (5)", and (-1, 3, 5) gives the
     * negative start message.
     */
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                if (start >= 0 && start <= size) {
                    if (end >= 0 && end <= size) {
                        "end index ($end) must not be less than start index ($start)"
                    } else {
                        checkIndexMessage(end, size, "end index")
                    }
                } else {
                    checkIndexMessage(start, size, "start index")
                }
            )
        }
    }

    /**
     * NaN handling depends on argument order: maxFloat(NaN, 1f) returns NaN, but maxFloat(1f, NaN)
     * returns 1f.
     */
    fun maxFloat(a: Float, b: Float): Float { return if (a < b) b else a }

    /**
     * When the values are equal, a is returned; a NaN in a is returned as is.
     */
    fun minFloat(a: Float, b: Float): Float { return if (a > b) b else a }
}
