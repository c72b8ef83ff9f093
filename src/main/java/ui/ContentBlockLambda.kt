/*
 * Emits one of several small text or icon pieces, chosen by the arity fixed at construction, with
 * every label taken from the StringResources model. Each invocation first tests the changed bits,
 * and each branch either emits its content or calls composer.N() instead. Colors come from
 * AppThemeTokens.LocalColorScheme, which must hold an AppColors instance. Two icons are built
 * lazily into shared static fields on first use, and three branches set up a row node by hand
 * before emitting their children into it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui

import U0.c
import A2.L_2
import N.O0_2
import N.Q2_2
import S.J0_2
import V.X0_2
import V.k0_2
import V.o_2
import X1.v_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.datastore.preferences.protobuf.I_2
import filter.r_2
import java.time.DayOfWeek
import app.locale.RussianStringTable
import app.locale.StringResources
import o0.M_2
import o0.q_2
import theme.AppColors
import theme.AppThemeTokens
import theme.AppTypography
import u0.G_2
import z.f0_2
import z.g0_2
import V.*

class ContentBlockLambda(val arity: Int, val model: StringResources) :
    Function3<Any, o_2, Int, Unit> {
    // Only arity 0 reads scope, and it casts it to DayOfWeek; there, any other value throws
    // ClassCastException. Every other arity ignores scope.
    override fun invoke(scope: Any, composer: o_2, changed: Int) {
        var dirty = changed
        // Used as the base modifier by arity 5 and by the fallback branch.
        val modifierCompanion = h0.o_2.a
        // No branch exists for 3, so arity 3 and any other unlisted number, negative ones
        // included, fall through to the item description at the end.
        when (this.arity) {
            0 -> {
                val dayOfWeek = scope as DayOfWeek
                // Bits 1 and 2 (mask 6) are filled in only when the caller left both clear: 4 if
                // composer.e returns true for the day's ordinal, otherwise 2.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.e(dayOfWeek.ordinal)) 4 else 2)
                }
                // Mask 19 keeps bits 0, 1 and 4. Example: changed 16 and composer.e false gives
                // dirty 18, 18 and 19 is 18, so the label is emitted only if composer.x() is
                // false. Changed 0 gives dirty 2 or 4, which never equals 18, so the label is
                // always emitted.
                if ((dirty and 19) != 18 || !composer.x()) {
                    val str: String
                    // Only the Russian table gets fixed abbreviations; any other StringResources
                    // has its label derived from the enum name.
                    if (this.model is RussianStringTable) {
                        when (dayOfWeek) {
                            DayOfWeek.MONDAY -> {
                                str = "ПН"
                            }

                            DayOfWeek.TUESDAY -> {
                                str = "ВТ"
                            }

                            DayOfWeek.WEDNESDAY -> {
                                str = "СР"
                            }

                            DayOfWeek.THURSDAY -> {
                                str = "ЧТ"
                            }

                            DayOfWeek.FRIDAY -> {
                                str = "ПТ"
                            }

                            DayOfWeek.SATURDAY -> {
                                str = "СБ"
                            }

                            DayOfWeek.SUNDAY -> {
                                str = "ВС"
                            }

                            else -> {
                                str = "ПН"
                            }
                        }
                    } else {
                        // First three letters of the enum name
                        str = p6.m_2.L0(dayOfWeek.name, m6.g_2(0, 2, 1))
                    }

                    // The label is emitted through J0_2.b with the chosen string; every other
                    // argument is a constant, so the label's look never depends on the day.
                    J0_2.b(
                        str, null, 0L, v_2.H(12), null, null, null, 0L, null, b1.k_2(3), 0L, 0, false, 0, 0,
                        null, null, composer, 3072, 0, 130550
                    )
                } else {
                    // Reached only when dirty and 19 equals 18 and composer.x() is true.
                    composer.N()
                }
            }

            1 -> {
                // Mask 17 keeps bits 0 and 4. Example: changed 16 gives 16 and 17 is 16, so
                // composer.x() decides; changed 17 gives 17, which is not 16, so the content is
                // always emitted.
                if ((dirty and 17) != 16 || !composer.x()) {
                    // a.a_2.a is a static field shared by every instance, so the vector built
                    // below is reused by all later calls.
                    var imageVector: u0.f? = a.a_2.a
                    if (imageVector == null) {
                        // Build the icon once and cache it
                        val builder = u0.e_2("AutoMirrored.Filled.ShowChart", 24.0f, 24.0f, 24.0f, 24.0f, true, 96)
                        val fillType = G_2.a
                        val brush = M_2(q_2.b)
                        val pathBuilder = F2.p_2(4)
                        pathBuilder.k(3.5f, 18.49f)
                        pathBuilder.j(6.0f, -6.01f)
                        pathBuilder.j(4.0f, 4.0f)
                        pathBuilder.i(22.0f, 6.92f)
                        pathBuilder.j(-1.41f, -1.41f)
                        pathBuilder.j(-7.09f, 7.97f)
                        pathBuilder.j(-4.0f, -4.0f)
                        pathBuilder.i(2.0f, 16.99f)
                        pathBuilder.d()
                        u0.e_2.a(builder, pathBuilder.a, brush)
                        imageVector = builder.b()
                        // Once stored, every later arity 1 call skips the path building above.
                        a.a_2.a = imageVector
                    }
                    val localColorScheme: X0_2 = AppThemeTokens.LocalColorScheme
                    // The cast throws ClassCastException if the provided color scheme is not an
                    // AppColors.
                    val tint = (composer.k(localColorScheme) as AppColors).buttonColor()
                    O0_2.b(
                        imageVector, null,
                        androidx.compose.foundation.layout.c_2.h(
                            androidx.compose.foundation.layout.b_2.l(h0.o_2.a, 0.0f, 0.0f, 4.0f, 0.0f, 11),
                            16.0f
                        ), tint, composer, 432, 0
                    )
                    // The label reads the same buttonColor as the icon tint, so icon and text
                    // always match.
                    Q2_2.b(
                        this.model.chartButtonLabel(), null, (composer.k(localColorScheme) as AppColors).buttonColor(),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                    )
                } else {
                    composer.N()
                }
            }

            // Arities 2 and 4 run identical code: the section title with the same padding, size,
            // weight and title color.
            2 -> {
                if ((dirty and 17) != 16 || !composer.x()) {
                    val text = this.model.sectionTitle()
                    val fontSize = v_2.H(20)
                    val fontWeight = U0.j_2.c
                    val color = (composer.k(AppThemeTokens.LocalColorScheme) as AppColors).titleColor()
                    val modifier = h0.o_2.a
                    val horizontalPadding = 16.0f
                    Q2_2.b(
                        text,
                        androidx.compose.foundation.layout.b_2.l(modifier, horizontalPadding, 0.0f, horizontalPadding, 8.0f, 2),
                        color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 199680, 0, 131024
                    )
                } else {
                    composer.N()
                }
            }

            4 -> {
                if ((dirty and 17) != 16 || !composer.x()) {
                    val text = this.model.sectionTitle()
                    val fontSize = v_2.H(20)
                    val fontWeight = U0.j_2.c
                    val color = (composer.k(AppThemeTokens.LocalColorScheme) as AppColors).titleColor()
                    val modifier = h0.o_2.a
                    val horizontalPadding = 16.0f
                    Q2_2.b(
                        text,
                        androidx.compose.foundation.layout.b_2.l(modifier, horizontalPadding, 0.0f, horizontalPadding, 8.0f, 2),
                        color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 199680, 0, 131024
                    )
                } else {
                    composer.N()
                }
            }

            5 -> {
                if ((dirty and 17) != 16 || !composer.x()) {
                    // Row node: measure policy, locals, key hash and modifier set by hand
                    val verticalAlignment: h0.i = h0.c_2.o
                    // This row passes flag 48 with the modifier companion, whereas arities 7 and 9
                    // pass 54 with a padded modifier.
                    val measurePolicy: g0_2 = f0_2.a(z.j_2.a, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.P
                    val compositionLocalMap: k0_2 = composer.m()
                    val modifier: r_2 = h0.a_2.d(composer, modifierCompanion)
                    val constructor: F0.h_2 = F0.i.b
                    // The steps from composer.Y() through the modifier write must stay in this
                    // order, and the icon and label below must come before composer.p(true).
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    V.b_2.z(composer, F0.i.f, measurePolicy)
                    V.b_2.z(composer, F0.i.e, compositionLocalMap)
                    val setCompositeKeyHash: F0.g_2 = F0.i.g
                    // The key hash is written when composer.O is true or when the stored value
                    // from composer.H() differs, so an unchanged hash is not written again.
                    if (composer.O || composer.H() != compositeKeyHash) {
                        I_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    V.b_2.z(composer, F0.i.d, modifier)

                    // L_2.d is a second shared static cache, filled on the first arity 5 call and
                    // reused after that.
                    var materialIcon: u0.f? = L_2.d
                    if (materialIcon == null) {
                        // Build the icon once and cache it
                        val builder = u0.e_2(
                            "AutoMirrored.Filled.ExitToApp",
                            24.0f,
                            24.0f,
                            24.0f,
                            24.0f,
                            true,
                            96
                        )
                        val fillType = G_2.a
                        val brush = M_2(q_2.b)
                        val pathBuilder = F2.p_2(4)
                        pathBuilder.k(10.09f, 15.59f)
                        pathBuilder.i(11.5f, 17.0f)
                        pathBuilder.j(5.0f, -5.0f)
                        pathBuilder.j(-5.0f, -5.0f)
                        pathBuilder.j(-1.41f, 1.41f)
                        pathBuilder.i(12.67f, 11.0f)
                        pathBuilder.g(3.0f)
                        pathBuilder.p(2.0f)
                        pathBuilder.h(9.67f)
                        pathBuilder.j(-2.58f, 2.59f)
                        pathBuilder.d()
                        pathBuilder.k(19.0f, 3.0f)
                        pathBuilder.g(5.0f)
                        pathBuilder.f(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        pathBuilder.p(4.0f)
                        pathBuilder.h(2.0f)
                        pathBuilder.o(5.0f)
                        pathBuilder.h(14.0f)
                        pathBuilder.p(14.0f)
                        pathBuilder.g(5.0f)
                        pathBuilder.p(-4.0f)
                        pathBuilder.g(3.0f)
                        pathBuilder.p(4.0f)
                        pathBuilder.f(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                        pathBuilder.h(14.0f)
                        pathBuilder.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        pathBuilder.o(5.0f)
                        pathBuilder.f(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        pathBuilder.d()
                        u0.e_2.a(builder, pathBuilder.a, brush)
                        materialIcon = builder.b()
                        L_2.d = materialIcon
                    }
                    // Unlike arities 1, 6 and 8, whose icons get a null description, this icon is
                    // described by the same exit label that is shown as text beside it.
                    val contentDescription = this.model.exitButtonLabel()
                    val localColorScheme: X0_2 = AppThemeTokens.LocalColorScheme
                    O0_2.b(
                        materialIcon,
                        contentDescription,
                        null,
                        (composer.k(localColorScheme) as AppColors).accentColor(),
                        composer,
                        0,
                        4
                    )
                    // Of all the branches, only this one passes a style, the body style of the
                    // AppTypography read from AppThemeTokens.LocalTypography; the label reuses the
                    // icon's accentColor.
                    Q2_2.b(
                        this.model.exitButtonLabel(), null, (composer.k(localColorScheme) as AppColors).accentColor(),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.k(AppThemeTokens.LocalTypography) as AppTypography).body,
                        composer, 0, 0, 65530
                    )
                    // Ends the row started by the hand-built setup; arities 7 and 9 end the same
                    // way, and branches without row setup have no such call.
                    composer.p(true)
                } else {
                    composer.N()
                }
            }

            6 -> {
                if ((dirty and 17) != 16 || !composer.x()) {
                    // This icon comes from j6.a_2.V() on every call; no cache is kept in this
                    // branch.
                    val icon: u0.f = j6.a_2.V()
                    val localColorScheme: X0_2 = AppThemeTokens.LocalColorScheme
                    val tint = (composer.k(localColorScheme) as AppColors).buttonColor()
                    O0_2.b(
                        icon, null,
                        androidx.compose.foundation.layout.c_2.h(
                            androidx.compose.foundation.layout.b_2.l(h0.o_2.a, 0.0f, 0.0f, 4.0f, 0.0f, 11),
                            16.0f
                        ), tint, composer, 432, 0
                    )
                    Q2_2.b(
                        this.model.actionButtonLabel(), null, (composer.k(localColorScheme) as AppColors).buttonColor(),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                    )
                } else {
                    composer.N()
                }
            }

            7 -> {
                if ((dirty and 17) != 16 || !composer.x()) {
                    // Row node: measure policy, locals, key hash and modifier set by hand
                    val rowModifier: r_2 = androidx.compose.foundation.layout.b_2.h(
                        androidx.compose.foundation.layout.c_2.a, 16.0f
                    )
                    // Same hand-built row sequence as arity 5, but based on rowModifier instead of
                    // the modifier companion.
                    val measurePolicy: g0_2 = f0_2.a(z.j_2.a, h0.c_2.o, composer, 54)
                    val compositeKeyHash = composer.P
                    val compositionLocalMap: k0_2 = composer.m()
                    val modifier: r_2 = h0.a_2.d(composer, rowModifier)
                    val constructor: F0.h_2 = F0.i.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    V.b_2.z(composer, F0.i.f, measurePolicy)
                    V.b_2.z(composer, F0.i.e, compositionLocalMap)
                    val setCompositeKeyHash: F0.g_2 = F0.i.g
                    if (composer.O || composer.H() != compositeKeyHash) {
                        I_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    V.b_2.z(composer, F0.i.d, modifier)

                    val text = this.model.primaryRowTitle()
                    val fontSize = v_2.H(20)
                    val fontWeight = U0.j_2.c
                    val color = (composer.k(AppThemeTokens.LocalColorScheme) as AppColors).titleColor()
                    if (!(1.0f > 0.0)) {
                        A.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The title carries a LayoutWeightElement with weight 1.0 and fill set to
                    // true, so in this row it is sized by weight.
                    Q2_2.b(
                        text, LayoutWeightElement(X.i.z(1.0f, Float.MAX_VALUE), true), color, fontSize, null,
                        fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024
                    )
                    // Ends the row opened above; it must stay after the weighted title.
                    composer.p(true)
                } else {
                    composer.N()
                }
            }

            8 -> {
                if ((dirty and 17) != 16 || !composer.x()) {
                    // Same layout as arity 6, but with an icon from a.a_2.v(), accentColor for
                    // icon and text, and the accent label.
                    val icon: u0.f = a.a_2.v()
                    val localColorScheme: X0_2 = AppThemeTokens.LocalColorScheme
                    val tint = (composer.k(localColorScheme) as AppColors).accentColor()
                    O0_2.b(
                        icon, null,
                        androidx.compose.foundation.layout.c_2.h(
                            androidx.compose.foundation.layout.b_2.l(h0.o_2.a, 0.0f, 0.0f, 4.0f, 0.0f, 11),
                            16.0f
                        ), tint, composer, 432, 0
                    )
                    Q2_2.b(
                        this.model.accentButtonLabel(), null, (composer.k(localColorScheme) as AppColors).accentColor(),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                    )
                } else {
                    composer.N()
                }
            }

            9 -> {
                // Same row as arity 7; only the title differs, here secondaryRowTitle.
                if ((dirty and 17) != 16 || !composer.x()) {
                    // Row node: measure policy, locals, key hash and modifier set by hand
                    val rowModifier: r_2 = androidx.compose.foundation.layout.b_2.h(
                        androidx.compose.foundation.layout.c_2.a, 16.0f
                    )
                    val measurePolicy: g0_2 = f0_2.a(z.j_2.a, h0.c_2.o, composer, 54)
                    val compositeKeyHash = composer.P
                    val compositionLocalMap: k0_2 = composer.m()
                    val modifier: r_2 = h0.a_2.d(composer, rowModifier)
                    val constructor: F0.h_2 = F0.i.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    V.b_2.z(composer, F0.i.f, measurePolicy)
                    V.b_2.z(composer, F0.i.e, compositionLocalMap)
                    val setCompositeKeyHash: F0.g_2 = F0.i.g
                    if (composer.O || composer.H() != compositeKeyHash) {
                        I_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    V.b_2.z(composer, F0.i.d, modifier)

                    val text = this.model.secondaryRowTitle()
                    val fontSize = v_2.H(20)
                    val fontWeight = U0.j_2.c
                    val color = (composer.k(AppThemeTokens.LocalColorScheme) as AppColors).titleColor()
                    if (!(1.0f > 0.0)) {
                        A.a_2.a("invalid weight; must be greater than zero")
                    }
                    Q2_2.b(
                        text, LayoutWeightElement(X.i.z(1.0f, Float.MAX_VALUE), true), color, fontSize, null,
                        fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024
                    )
                    composer.p(true)
                } else {
                    composer.N()
                }
            }

            else -> {
                // Fallback for every arity without its own branch: shows the item description
                // through X.i.q with a horizontal padding of 16.
                if ((dirty and 17) != 16 || !composer.x()) {
                    X.i.q(
                        this.model.itemDescription(),
                        androidx.compose.foundation.layout.b_2.j(modifierCompanion, 16.0f, 0.0f, 2),
                        composer,
                        48,
                        0
                    )
                } else {
                    composer.N()
                }
            }
        }
    }
}
