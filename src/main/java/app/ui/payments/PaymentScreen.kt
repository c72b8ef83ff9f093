/*
 * Collects unrelated helpers used by the payments UI: Compose pieces for the drawer's payments
 * section, a rate-app prompt, a transaction status chip, the payments screen body and the details
 * pane, plus Android Bundle building, Ktor header access, a channel factory and drag-direction
 * checks. transactionTypeRow relies on transactionStatusColor and statusLabel, so the chip's icon
 * tint and text colour always match. isMovingForward falls back to dragDelta, which unpacks one
 * axis from a packed offset. The composables hold no shared state; each reads the Strings and
 * callbacks it is passed, and screenBody and uiStateContent hand rendering on to the header, list
 * and details components.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.ui.payments

import A2.L_2
import E.J_2
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.outlined.Block
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import components.PrimaryButton
import details.PaymentDetails
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HeaderValue
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMessage
import io.ktor.http.parseHeaderValue
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import labels.statusLabel
import localization.Strings
import navigation.Screen
import org.jetbrains.compose.resources.painterResource
import overview.PaymentsActions
import overview.PaymentsUiState
import resources.Drawables
import sections.ErrorMessage
import sections.PaymentsHeader
import settings.Language
import state.DetailsActions
import state.DetailsEmpty
import state.DetailsFailed
import state.DetailsLoaded
import state.DetailsUiState
import theme.LocalAppColors
import theme.LocalAppTypography
import transactions.TransactionStatus
import v.n0_2

@Composable
fun showPaymentMenu(
    currentRoute: Any?,
    strings: Strings,
    closeDrawer: () -> Unit,
    navController: NavHostController
) {
    // rememberSaveable keeps the expanded flag across configuration changes and recreation, not
    // just recompositions.
    val paymentExpanded = rememberSaveable { mutableStateOf(false) }
    // Route checks compare the current route against the Screen objects by equality, so any other
    // route, including null, highlights no entry.
    val isBills = currentRoute == Screen.Bills
    val isTransfers = currentRoute == Screen.Transfers
    val isPaymentSettings = currentRoute == Screen.PaymentSettings

    // The section stays open while one of its screens is shown
    if (isBills || isTransfers || isPaymentSettings) {
        paymentExpanded.value = true
    }
    // Tapping the header row flips the expanded flag; the three entries below are composed only
    // while it is true.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { paymentExpanded.value = !paymentExpanded.value }
            .padding(horizontal = 12.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            Icons.Filled.AccountBalanceWallet,
            "Assets Icon",
            tint = Color.Black
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = strings.paymentsTitle(),
            color = Color.Black,
            style = LocalAppTypography.current.title
        )
        // The weighted spacer takes all leftover width, pushing the expand indicator to the row's
        // end.
        Spacer(modifier = Modifier.weight(1.0f))
        // The indicator icon follows the flag, so it changes on every toggle.
        Icon(
            if (paymentExpanded.value) L_2.u() else A7.i.x(),
            "Expand Icon"
        )
    }
    if (paymentExpanded.value) {
        // Each entry repeats one pattern: selected background, content colour and medium weight
        // when its route matches, otherwise transparent background, black text and normal weight.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (isBills) LocalAppColors.current.selectedBackground else Color.Transparent)
                .clip(RoundedCornerShape(4.dp))
                .clickable {
                    // The drawer is closed before navigating to the entry's route string.
                    closeDrawer()
                    navController.navigate(Screen.Bills.route)
                }
                .padding(horizontal = 50.dp, vertical = 12.dp)
        ) {
            Text(
                text = strings.billsTitle(),
                color = if (isBills) LocalAppColors.current.selectedContent else Color.Black,
                fontWeight = if (isBills) FontWeight.Medium else FontWeight.Normal
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (isTransfers) LocalAppColors.current.selectedBackground else Color.Transparent)
                .clip(RoundedCornerShape(4.dp))
                .clickable {
                    closeDrawer()
                    navController.navigate(Screen.Transfers.route)
                }
                .padding(horizontal = 50.dp, vertical = 12.dp)
        ) {
            Text(
                text = strings.transfersTitle(),
                color = if (isTransfers) LocalAppColors.current.selectedContent else Color.Black,
                fontWeight = if (isTransfers) FontWeight.Medium else FontWeight.Normal
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (isPaymentSettings) LocalAppColors.current.selectedBackground else Color.Transparent)
                .clip(RoundedCornerShape(4.dp))
                .clickable {
                    closeDrawer()
                    navController.navigate(Screen.PaymentSettings.route)
                }
                .padding(horizontal = 50.dp, vertical = 12.dp)
        ) {
            Text(
                text = strings.paymentSettingsTitle(),
                color = if (isPaymentSettings) LocalAppColors.current.selectedContent else Color.Black,
                fontWeight = if (isPaymentSettings) FontWeight.Medium else FontWeight.Normal
            )
        }
    }
}

@Composable
fun drawOverlay(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    // Spacer has no content of its own, so the drawn area is exactly the size the caller's
    // modifier gives it.
    Spacer(modifier.drawBehind(onDraw))
}

fun <E> createChannel(
    capacity: Int = 0,
    onBufferOverflow: u6.a_2 = u6.a_2.SUSPEND
): u6.e_2<E> {
    // Capacity picks the constructor and its arguments: for example capacity 8 with SUSPEND calls
    // u6.e_2(8, null), while capacity 8 with any other policy calls u6.q_2(8, policy, null).
    return when (capacity) {
        -2 -> if (onBufferOverflow == u6.a_2.SUSPEND) {
            u6.e_2(u6.h_2.b, null)
        } else {
            u6.q_2(1, onBufferOverflow, null)
        }

        // -1 requests a conflated channel
        -1 -> {
            // -1 accepts only SUSPEND and then passes DROP_OLDEST with capacity 1, so the caller's
            // policy never reaches the constructor.
            if (onBufferOverflow != u6.a_2.SUSPEND) {
                throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
            }
            u6.q_2(1, u6.a_2.DROP_OLDEST, null)
        }

        // 0 with SUSPEND keeps capacity 0; with another policy it becomes capacity 1 with that
        // policy, as for -2.
        0 -> if (onBufferOverflow == u6.a_2.SUSPEND) {
            u6.e_2(0, null)
        } else {
            u6.q_2(1, onBufferOverflow, null)
        }

        // Int.MAX_VALUE ignores onBufferOverflow entirely.
        Int.MAX_VALUE -> u6.e_2(Int.MAX_VALUE, null)

        else -> if (onBufferOverflow == u6.a_2.SUSPEND) {
            u6.e_2(capacity, null)
        } else {
            u6.q_2(capacity, onBufferOverflow, null)
        }
    }
}

@Composable
fun rateAppPrompt(
    openAppStoreLink: (String?, String?) -> Unit,
    strings: Strings,
    language: Language,
    generateOtp: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = strings.appStoreTitle(),
            modifier = Modifier.padding(bottom = 24.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleSmall
        )
        // Only Language.RU gets the alternate badge; every other language uses the default one.
        val storeBadge = if (language == Language.RU) {
            painterResource(Drawables.storeBadgeRu)
        } else {
            painterResource(Drawables.storeBadge)
        }
        Image(
            painter = storeBadge,
            contentDescription = null,
            modifier = Modifier
                .clickable { openAppStoreLink(null, null) }
                .height(40.dp)
                .fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Pressing the button calls generateOtp directly, with no extra handling.
        PrimaryButton(
            Modifier.fillMaxWidth(),
            strings.generateOtpLabel(),
            onClick = generateOtp
        )
    }
}

@Composable
fun transactionTypeRow(
    transactionType: TransactionStatus,
    strings: Strings,
    modifier: Modifier
) {
    // Colours are keyed on the enum ordinal, so reordering TransactionStatus constants silently
    // changes the mapping; ordinals 0 and 3 share background, icon and tint, and an enum with a
    // fifth constant throws here.
    val backgroundColor = when (transactionType.ordinal) {
        0 -> Color(0xFFE9D8FD)
        1 -> Color(0xFFBEE3F8)
        2 -> Color(0xFFFED7D7)
        3 -> Color(0xFFE9D8FD)
        else -> throw NoWhenBranchMatchedException()
    }
    Row(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(50))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon follows the same ordinal table as the background, so both whens must change
        // together.
        val statusIcon: ImageVector = when (transactionType.ordinal) {
            0 -> V2.a_2.s()
            1 -> Icons.Outlined.Schedule
            2 -> Icons.Outlined.Block
            3 -> V2.a_2.s()
            else -> throw NoWhenBranchMatchedException()
        }
        // The icon's content description reuses the visible label text.
        Icon(
            imageVector = statusIcon,
            contentDescription = statusLabel(transactionType, strings),
            modifier = Modifier.size(16.dp),
            tint = transactionStatusColor(transactionType)
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = statusLabel(transactionType, strings),
            color = transactionStatusColor(transactionType),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
fun screenBody(
    innerPadding: PaddingValues,
    strings: Strings,
    actions: PaymentsActions,
    uiState: PaymentsUiState
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .background(LocalAppColors.current.background)
    ) {
        // Header and list are direct children of the Box, so both are placed at its top-start
        // corner.
        PaymentsHeader(uiState, strings, actions)
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(10.dp)
                .background(Color.White, RoundedCornerShape(16.dp))
                .border(1.dp, LocalAppColors.current.outline, RoundedCornerShape(16.dp))
        ) {
            // List rows come from paymentItems, which receives the same state, strings and actions
            // as the header.
            paymentItems(uiState, strings, actions)
        }
    }
}

@Composable
fun uiStateContent(
    uiState: DetailsUiState,
    strings: Strings,
    actions: DetailsActions
) {
    // The content is captured in a local so the smart cast to each state type holds inside its
    // branch.
    when (val state = uiState.content) {
        is DetailsLoaded -> PaymentDetails(
            strings,
            state.payment,
            actions.onDismiss,
            actions.paymentActions,
            state.info
        )

        is DetailsFailed -> ErrorMessage(
            strings,
            actions.onDismiss,
            actions.onRetry,
            state.errorCode
        )

        // DetailsEmpty renders nothing, leaving the pane blank.
        DetailsEmpty -> {}
    }
}

fun createBundle(vararg pairs: Pair<String, Any?>): Bundle {
    // The bundle is presized to the pair count; a duplicate key overwrites the earlier entry.
    val bundle = Bundle(pairs.size)
    for ((key, value) in pairs) {
        // Branch order matters: boxed primitives, Bundle, CharSequence and Parcelable are matched
        // before the broad Serializable branch, so an Int uses putInt and a String uses
        // putCharSequence.
        when (value) {
            // A null value is stored as a null String under its key.
            null -> bundle.putString(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is Array<*> -> {
                // Reflection reads the array's declared element type, not its contents, so an
                // Array<Any?> holding only strings still fails every check unless Any is
                // assignable.
                val componentType = value.javaClass.componentType!!
                when {
                    Parcelable::class.java.isAssignableFrom(componentType) ->
                        bundle.putParcelableArray(key, value as Array<Parcelable>)

                    // String is tested before CharSequence so string arrays keep their specific
                    // type.
                    String::class.java.isAssignableFrom(componentType) ->
                        bundle.putStringArray(key, value as Array<String>)

                    CharSequence::class.java.isAssignableFrom(componentType) ->
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)

                    // Other Serializable element types store the whole array as one Serializable
                    // value.
                    Serializable::class.java.isAssignableFrom(componentType) ->
                        bundle.putSerializable(key, value)

                    else -> {
                        val canonicalName = componentType.canonicalName
                        throw IllegalArgumentException("Illegal value array type $canonicalName for key \"$key\"")
                    }
                }
            }

            is Serializable -> bundle.putSerializable(key, value)
            is IBinder -> bundle.putBinder(key, value)
            is Size -> BundleSizes.putSize(bundle, key, value)
            is SizeF -> BundleSizes.putSizeF(bundle, key, value)
            else -> {
                // Any unsupported type aborts the whole build, so no partially filled bundle is
                // returned.
                val canonicalName = value.javaClass.canonicalName
                throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
            }
        }
    }
    return bundle
}

fun HttpMessage.cacheControl(): List<HeaderValue> {
    // A missing Cache-Control header yields an empty list; a present one is split into its parsed
    // values.
    return headers[HttpHeaders.CacheControl]?.let { parseHeaderValue(it) } ?: emptyList()
}

fun resetToInitial(state: u.n_2) {
    // Overwrites state.a's value with u.k_2, notifying anything that observes it.
    state.a.value = u.k_2
}

@Composable
fun InteractionSource.collectPressedState(): State<Boolean> {
    // The flag is remembered without a key, so it is not reset when the source changes.
    val isPressed = remember { mutableStateOf(false) }
    // Keyed on the source, so collection restarts for a new source and stops when it leaves
    // composition.
    LaunchedEffect(this) {
        // Press sets the flag; Release or Cancel clears it; all other interactions leave it
        // unchanged.
        interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> isPressed.value = true
                is PressInteraction.Release, is PressInteraction.Cancel -> isPressed.value = false
            }
        }
    }
    // Returning State lets readers recompose on each press change.
    return isPressed
}

fun HttpRequestBuilder.requestContentType(): ContentType? {
    // Returns null when no Content-Type header is set; otherwise the raw value is parsed.
    return headers[HttpHeaders.ContentType]?.let { ContentType.parse(it) }
}

fun HttpMessage.contentType(): ContentType? {
    return headers[HttpHeaders.ContentType]?.let { ContentType.parse(it) }
}

fun HttpRequestBuilder.setContentType(type: ContentType) {
    // set replaces any existing Content-Type value instead of adding a second one.
    headers.set(HttpHeaders.ContentType, type.toString())
}

// The packed offset holds x in the high and y in the low 32 bits
fun dragDelta(state: J_2): Float {
    // When state.k().e is Horizontal the x half is used, otherwise the y half; the 32 bits are
    // reinterpreted as a Float, not converted numerically.
    return if (state.k().e == n0_2.Horizontal) {
        Float.fromBits((state.o() shr 32).toInt())
    } else {
        Float.fromBits((state.o() and 0xffffffffL).toInt())
    }
}

fun transactionStatusColor(transactionType: TransactionStatus): Color {
    // Same ordinal table as the chip background in transactionTypeRow: 0 and 3 share a colour, and
    // ordinals past 3 throw.
    return when (transactionType.ordinal) {
        0 -> Color(0xFF805AD5)
        1 -> Color(0xFF2B6CB0)
        2 -> Color(0xFFC53030)
        3 -> Color(0xFF805AD5)
        else -> throw NoWhenBranchMatchedException()
    }
}

fun isMovingForward(state: J_2, velocity: Float): Boolean {
    // state.k().h flips which sign of delta counts as forward.
    val reversed = state.k().h
    // When state.p() is true the velocity is negated and used; otherwise the current drag delta on
    // the active axis is used.
    val delta = if (state.p()) -velocity else dragDelta(state)
    val positive = delta > 0.0f
    // Returns true when the sign and the reversed flag agree: delta 5 with reversed false gives
    // false; delta -4 with reversed false gives true; exactly zero counts as not positive.
    return positive && reversed || !positive && !reversed
}

fun Continuation<Unit>.startCancellable(completion: s6.a_2) {
    try {
        // The start call runs on the intercepted continuation.
        x6.a_2.j(intercepted(), Unit)
    } catch (e: Throwable) {
        // A synchronous failure is reported to completion and also rethrown, so both the
        // completion and the caller see it.
        completion.resumeWith(Result.failure(e))
        throw e
    }
}
