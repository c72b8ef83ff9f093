package app.future

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.format.scaleFor
import app.format.unitSuffix
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.ionspin.kotlin.bignum.decimal.DecimalMode
import com.ionspin.kotlin.bignum.decimal.RoundingMode
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The scale for [value] at [precision] significant digits: [scaleFor]. */
fun toScaledLong(precision: Int, value: Double): Long = scaleFor(precision, value)

/** The hashrate unit for [power]: [unitSuffix]. */
fun formatPower(power: Int): String = unitSuffix(power)

/** A coin amount to 8 decimal places (one satoshi), without trailing zeros. */
fun Double.formatAmount(): String = BigDecimal.fromDouble(this)
    .roundToDigitPositionAfterDecimalPoint(8, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO).toStringExpanded()

/** This value rounded to [digits] decimal places. */
fun Double.roundTo(digits: Int): Double = BigDecimal.fromDouble(this)
    .roundToDigitPositionAfterDecimalPoint(digits.toLong(), RoundingMode.ROUND_HALF_AWAY_FROM_ZERO).doubleValue(false)

/** The hashrate unit for this power; none when it is unknown. */
fun Int?.formatUnit(): String = if (this == null) "" else unitSuffix(this)

/** The hashrate unit for this power: [unitSuffix]. */
fun Int.toHashrateUnit(): String = unitSuffix(this)

/** A hashrate [value] with the unit of its [power], as the widgets show it. */
fun formatHashrate(power: Int, value: Double): String = "${value.roundTo(2)} ${unitSuffix(power)}"

/** A BTC amount at 6 significant digits, with the "B" suffix the widgets show. */
fun formatBtc(value: Double): String = BigDecimal.fromDouble(
    value,
    DecimalMode(6L, RoundingMode.ROUND_HALF_FLOOR, scaleFor(6, value)),
).toStringExpanded() + "B"

/** A definition handed to CompatHolder.register (kind 9); the library type behind the name is not identified. */
class DefinitionParameters {
    companion object {
        /** One step of a data class hash code: ([hash] + [value]) * [factor]. */
        @JvmStatic
        fun mixHash(value: Int, hash: Int, factor: Int): Int = (hash + value) * factor

        /**
         * Puts ErrorState(throwable, message) into [state] if it still holds [current]; a set bit of
         * [mask] leaves that argument at its default (1 the throwable, 2 the message).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun compareAndSetError(throwable: Throwable?, message: String?, mask: Int, state: kotlinx.coroutines.flow.MutableStateFlow<*>, current: Any?): Boolean =
            (state as kotlinx.coroutines.flow.MutableStateFlow<Any?>).compareAndSet(
                current, app.connection.ErrorState(if (mask and 1 != 0) null else throwable, if (mask and 2 != 0) null else message),
            )
    }
}

/** Takes a result that the caller does not use. */
object Support {
    fun accept(result: Any?) {
    }
}

/** Shows the soft keyboard for [view] (SoftwareKeyboardControllerCompat's show, posted to the view; [kind] 14). */
fun FutureRunnable(view: View, kind: Int): Runnable = Runnable {
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
}

/** ComposableLambdaImpl(key, block, tracked): hands every call on to the runtime's own lambda. */
class ComposableContent(key: Int, block: Any, tracked: Boolean) : ComposableLambda by composableLambdaInstance(key, tracked, block)

/** Unit labels of the alert thresholds. */
object FormatUtils {
    /** The hashrate unit of power [power]: [unitSuffix]. */
    fun toText(power: Int): String = unitSuffix(power)
}
/** An amount as the payment settings show it: [formatAmount]. */
fun Double.toDisplayString(): String = formatAmount()

/**
 * The start of a Koin definition body (unnamed.SingleDefinitionFactory, unnamed.ViewModelDefinitionFactory): the
 * definition's scope and parameters (named in the call) must be there; gives the Kotlin class of [type], which the body
 * then gets from the scope.
 */
object DependencyLookup {
    fun resolve(scope: Scope, scopeName: String, parameters: ParametersHolder, parametersName: String, type: Class<*>): KClass<*> =
        type.kotlin
}

/** SharedFlow.asSharedFlow. */
fun <T> ReadonlyFlow(flow: kotlinx.coroutines.flow.MutableSharedFlow<T>): kotlinx.coroutines.flow.SharedFlow<T> = flow.asSharedFlow()

/** FlowKt: [distinct] is distinctUntilChanged, [collect] collects with a compiled suspend lambda (value, continuation). */
object Flows {
    fun <T> distinct(flow: kotlinx.coroutines.flow.Flow<T>) = flow.distinctUntilChanged()

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> collect(flow: kotlinx.coroutines.flow.Flow<T>, action: Any) = flow.collect { (action as suspend (T) -> Unit)(it) }
}

/** The calendar's month as a date (its first day). */
object DateConversions {
    @JvmStatic
    fun toLocalDate(yearMonth: java.time.YearMonth): kotlinx.datetime.LocalDate = kotlinx.datetime.LocalDate(yearMonth.year, yearMonth.monthValue, 1)
}
