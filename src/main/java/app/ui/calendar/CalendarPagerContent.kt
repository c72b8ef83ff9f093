/*
 * Dispatches one of four item renderers by kind. Kind 0 fills a pager page by running a page-level
 * PagerEffect, laying out a container and handing an offset item number to a content callback.
 * Kinds 1 to 3 each draw one list row from items[index]: a sub-account row, a transfer details
 * card or a watcher row, with labels from StringResources. The fields items, strings and callback
 * are untyped and are cast differently per branch, so each kind must be built with matching
 * objects.
 */
package app.ui.calendar

import F0.i
import V.b_2
import V.k_2
import layout.Arrangement
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.datastore.preferences.protobuf.I_2
import app.widget.CipherFactory
import app.dashboard.SubAccountTableItem
import app.dashboard.SubAccountsItemActions
import app.locale.StringResources
import app.store.TransferItemUiState
import app.observer.WatcherTableItem
import app.observer.WatcherItemActions
import app.observer.WatcherOutputModel
import app.screen.nav.SecretKeyScreens
import app.screen.nav.NavGraphKt
import app.screen.nav.ListItem
import filter.ModifierCompanion
import filter.ModifierUtils
import filter.Alignments
import z.s_2
import V.*
import axis.Chooser
import strings.*

class CalendarPagerContent(
    val items: Any?,
    val strings: Any?,
    val callback: Any?,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?) {
        // A mismatch between kind and the field types throws ClassCastException at the first cast
        // in the branch.
        when (kind) {
            0 -> {
                val scope = scopeArg as PagerScope
                val index = indexArg as Int
                val composer = composerArg as Composer
                changedArg as Int
                // Pages are offset by 50000, so page 50000 maps to item 0, 50001 to 1 and 49999 to
                // -1; the callback gets this signed value, not the raw page.
                val item = index - 50000
                val state = items as CipherFactory
                val unit = Unit
                composer.U(-56741067)

                val invalid = composer.i(state)
                var rememberedValue = composer.H()
                // A new PagerEffect is built and passed to composer.f0 only when composer.i(state)
                // is true or composer.H() returned k_2.a. Otherwise the object from composer.H()
                // is reused, so a new effect object appears when the CipherFactory changes.
                if (invalid || rememberedValue == k_2.a) {
                    rememberedValue = PagerEffect(state, null)
                    composer.f0(rememberedValue)
                }
                val effect = rememberedValue as Function2<*, *, *>
                composer.p(false)
                b_2.f(composer, effect, unit)
                val m = ModifierCompanion.a
                val mp = s_2.a(Arrangement.c, Alignments.q, composer, 0)
                val hash = composer.P
                val localMap = composer.m()
                val e = ModifierUtils.d(composer, m)
                val factory = i.b
                composer.Y()
                val inserting = composer.O
                // Exactly one of composer.l(i.b) or composer.i0() runs, chosen by composer.O,
                // before the b_2.z calls that pass mp, localMap and e.
                if (inserting) {
                    composer.l(factory)
                } else {
                    composer.i0()
                }
                b_2.z(composer, i.f, mp)
                b_2.z(composer, i.e, localMap)
                val field = i.g
                val hashing = composer.O
                // I_2.u runs only when composer.O is true or composer.H() differs from the hash
                // read from composer.P before the layout steps.
                if (hashing || composer.H() != hash) {
                    I_2.u(hash, composer, hash, field)
                }
                b_2.z(composer, i.d, e)
                // The callback runs last, before composer.p(true), with the offset item and 0 as
                // its changed flags.
                val c2 = callback as Function3<Int, Composer, Int, Unit>
                c2.invoke(item, composer, 0)
                composer.p(true)
            }

            1 -> {
                val item = scopeArg as DispatchItemScope
                val index = indexArg as Int
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // This is the same index mask as in CalendarGridItem. Bits 0x30 get 32 or 16 from
                // composer.e(index) when left clear, and the row is skipped only when (c and 0x91)
                // is 144 and composer.x() is true.
                val c = if ((changed and 0x30) == 0) {
                    changed or (if (composer.e(index)) 32 else 16)
                } else {
                    changed
                }
                if ((c and 0x91) == 144 && composer.x()) {
                    composer.N()
                } else {
                    // The row shows two label and value pairs, BTC revenue balance and then
                    // hashrate. isMain, isHidden, workerStatus, note and isCurrent are passed
                    // through unchanged, and an index past the end of the list throws.
                    NavGraphKt.SubAccountRow(
                        (items as List<SubAccountTableItem>)[index].id,
                        (items)[index].accountName,
                        listOf(
                            Pair(
                                (strings as StringResources).btcRevenue,
                                items[index].btcRevenueBalance
                            ),
                            Pair(strings.hashrate, items[index].hashrate)
                        ),
                        callback as SubAccountsItemActions,
                        strings,
                        items[index].isMain,
                        items[index].isHidden,
                        items[index].workerStatus,
                        items[index].note,
                        items[index].isCurrent,
                        composer,
                        0
                    )
                }
            }

            2 -> {
                val item = scopeArg as DispatchItemScope
                val index = indexArg as Int
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The mask and skip test are the same as in kind 1.
                val c = if ((changed and 0x30) == 0) {
                    changed or (if (composer.e(index)) 32 else 16)
                } else {
                    changed
                }
                if ((c and 0x91) == 144 && composer.x()) {
                    composer.N()
                } else {
                    // The card lists six entries in fixed order: coin type, the bill type label
                    // from Chooser.typeLabel, address, coin amount, TXID with a literal label, and
                    // commission.
                    SecretKeyScreens.DetailsCard(
                        (items as List<TransferItemUiState>)[index].time,
                        items[index].status,
                        listOf(
                            Pair((strings as StringResources).coinTypeAlt, items[index].coinType),
                            Pair(
                                strings.type,
                                Chooser.typeLabel(items[index].billLabel, strings)
                            ),
                            Pair(strings.address, items[index].address),
                            Pair(strings.coinAmount, items[index].coinAmount),
                            Pair("TXID", items[index].txid),
                            Pair(strings.commission, items[index].commission)
                        ),
                        strings,
                        callback as Function1<Any?, Unit>,
                        composer,
                        0
                    )
                }
            }

            else -> {
                val item = scopeArg as DispatchItemScope
                val index = indexArg as Int
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The mask and skip test are the same as in kind 1.
                val c = if ((changed and 0x30) == 0) {
                    changed or (if (composer.e(index)) 32 else 16)
                } else {
                    changed
                }
                if ((c and 0x91) == 144 && composer.x()) {
                    composer.N()
                } else {
                    // This bare cast makes strings a StringResources for the rest of the branch
                    // and throws at once if it is anything else.
                    strings as StringResources
                    // A null miningName falls back to strings.main, and the URL label is a literal
                    // rather than a resource.
                    ListItem.WatcherRow(
                        (items as List<WatcherTableItem>)[index].id,
                        (items)[index].miningName ?: strings.main,
                        listOf(
                            Pair("URL", items[index].url),
                            Pair(strings.description, items[index].description),
                            Pair(
                                strings.permissionSettings,
                                items[index].permissions.map {
                                    // Permissions map by ordinal: 0 to dashboard, 1 to revenue, 2
                                    // to workers and 3 to assets, and any other ordinal throws
                                    // ExhaustiveError. Ordinals [0, 2] become the dashboard and
                                    // workers strings joined by a comma and space, and an empty
                                    // list gives an empty string.
                                    when ((it as WatcherOutputModel).ordinal) {
                                        0 -> strings.dashboard
                                        1 -> strings.revenue
                                        2 -> strings.workers
                                        3 -> strings.assets
                                        else -> throw ExhaustiveError(0)
                                    }
                                }.joinToString(", ")
                            )
                        ),
                        callback as WatcherItemActions,
                        strings,
                        composer,
                        0
                    )
                }
            }
        }
    }
}
