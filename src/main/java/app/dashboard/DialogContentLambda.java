/*
 * A single Function2 class that stands in for eleven small composable bodies. The integer given at
 * construction selects a body, and the eleven static instances carry ids 0 to 10. invoke treats
 * its first argument as the Composer and its second as a Number of change flags, which the d_2
 * wrappers in this package receive as their content. Ids 0, 3, 5, 6 and 10 pass "Close" and
 * A7.i.v() to e0_2.a. Ids 1, 2, 4, 7 and 9 emit nothing. Id 8 draws a painter tinted with the
 * theme's icon color.
 */
package app.dashboard;

import N.O0_2;
import S.e0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.AppThemeTokens;
import theme.ColorScheme;

public final class DialogContentLambda implements Function2 {
    public static final DialogContentLambda closeButtonContent = new DialogContentLambda(0);
    public static final DialogContentLambda spacerContent = new DialogContentLambda(1);
    public static final DialogContentLambda labelContent = new DialogContentLambda(2);
    public static final DialogContentLambda closeIconContent = new DialogContentLambda(3);
    public static final DialogContentLambda boxContent = new DialogContentLambda(4);
    public static final DialogContentLambda ruleContent = new DialogContentLambda(5);
    public static final DialogContentLambda dismissContent = new DialogContentLambda(6);
    public static final DialogContentLambda iconContent = new DialogContentLambda(7);
    public static final DialogContentLambda emptyStateContent = new DialogContentLambda(8);
    public static final DialogContentLambda loadingContent = new DialogContentLambda(9);
    public static final DialogContentLambda fallbackContent = new DialogContentLambda(10);

    /**
     * The id that invoke switches on. Ids outside 0 to 9 all take the default branch, the same
     * body as id 10.
     */
    public final int $r8$classId;

    public DialogContentLambda(int classId) {
        this.$r8$classId = classId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(final Object object, final Object bitField0) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        switch ($r8$classId) {
            case 0:
                // The low two bits of the flags equal 2 only when Compose reports no changed
                // inputs. In that case, if the composer is skipping, the body is not run and the
                // group is jumped over. Any other value, such as 0 or 3, always runs the body.
                if ((((Number) bitField0).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        e0_2.a(A7.i.v(), "Close", null, 0L, composer, 48, 12);
                    }
                } else {
                    // This is the same call as in the non-skipping branch. With flags like 0 or 1,
                    // the body is re-emitted unconditionally.
                    e0_2.a(A7.i.v(), "Close", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            case 1:
                // These empty bodies still honour the skip, so the composer stays at a consistent
                // group position.
                if ((((Number) bitField0).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                if ((((Number) bitField0).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                if ((((Number) bitField0).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        e0_2.a(A7.i.v(), "Close", null, 0L, composer, 48, 12);
                    }
                } else {
                    e0_2.a(A7.i.v(), "Close", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            case 4:
                if ((((Number) bitField0).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                if ((((Number) bitField0).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        e0_2.a(A7.i.v(), "Close", null, 0L, composer, 48, 12);
                    }
                } else {
                    e0_2.a(A7.i.v(), "Close", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            case 6:
                if ((((Number) bitField0).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        e0_2.a(A7.i.v(), "Close", null, 0L, composer, 48, 12);
                    }
                } else {
                    e0_2.a(A7.i.v(), "Close", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            case 7:
                if ((((Number) bitField0).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            case 8:
                if ((((Number) bitField0).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The painter comes from f7.o_2.b with the current composer, so it is tied
                        // to this composition.
                        androidx.compose.ui.graphics.painter.Painter painter = f7.o_2.b(J2.f.F(), composer, 0);
                        // The tint is read through the composition local, so a theme change
                        // recomposes this icon with the new color.
                        long color = ((ColorScheme) composer.consume(AppThemeTokens.localColorScheme)).getIconColor();
                        // Draws the painter with a null second argument, a modifier from c_2.h
                        // applied to h0.o_2.a and 14, and the themed color.
                        O0_2.a(painter, null, androidx.compose.foundation.layout.c_2.h(h0.o_2.a, 14), color, composer, 432);
                    }
                }
                else {
                    androidx.compose.ui.graphics.painter.Painter painter = f7.o_2.b(J2.f.F(), composer, 0);
                    long color = ((ColorScheme) composer.consume(AppThemeTokens.localColorScheme)).getIconColor();
                    O0_2.a(painter, null, androidx.compose.foundation.layout.c_2.h(h0.o_2.a, 14), color, composer, 432);
                }
            return Unit.INSTANCE;
            case 9:
                if ((((Number) bitField0).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            // Covers id 10 and any unexpected id.
            default:
                if ((((Number) bitField0).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        e0_2.a(A7.i.v(), "Close", null, 0L, composer, 48, 12);
                    }
                } else {
                    e0_2.a(A7.i.v(), "Close", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
        }
    }
}
