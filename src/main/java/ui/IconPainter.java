/*
 * Each kind's invoke is one composable body that takes a Composer and changed flags. Kinds 0 to 3
 * build their ImageVector on first use and store it in a static field on another class, reusing it
 * after that, then draw it in Gray with a short content description. Kinds 4 and 5 share the same
 * body: a painter resource tinted with the theme's icon colour. The six static instances are the
 * only values created here, and other classes wrap them in ComposableContent.
 */
package ui;

import material.IconKt;

import kotlin.Unit;

import pricing.BtcPriceUpdater;

import dialogs.AlertDialogs;

import shared.BottomSheetDefaults;

import app.resources.ThemeLookup;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.c_2;

import combined.PathBuilder;

import filter.ModifierCompanion;

import kotlin.jvm.functions.Function2;

import graphics.ColorConstants;
import painting.SolidColorBrush;

import androidx.compose.ui.graphics.painter.Painter;

import vector.IconDefaults;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import androidx.compose.ui.graphics.vector.PathNode.LineTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import vector.PathNodeSingletons;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;

import theme.AppThemeTokens;
import theme.ColorScheme;

import java.util.ArrayList;

/**
 * Draws the pager navigation icons and the toolbar icon, selected by kind.
 * The vector icons are built once and cached.
 */
public final class IconPainter implements Function2 {

    /**
     * Kind numbers: 0 last page, 1 first page, 2 previous, 3 next. Kind 4 is the toolbar icon, and
     * kind 5 and any higher kind take the default branch.
     */
    public static final IconPainter LAST_PAGE = new IconPainter(0);
    public static final IconPainter FIRST_PAGE = new IconPainter(1);
    public static final IconPainter NAVIGATE_BEFORE = new IconPainter(2);
    public static final IconPainter NAVIGATE_NEXT = new IconPainter(3);
    public static final IconPainter TOOLBAR_CONTENT = new IconPainter(4);
    public static final IconPainter TOOLBAR_CONTENT_ALT = new IconPainter(5);

    public final int kind;

    public IconPainter(int kind) {
        this.kind = kind;
    }

    /**
     * p0 must be a Composer and p1 a Number holding the changed flags. Any other types fail at the
     * cast.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.ui.Modifier modifier = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p0;
                // Drawing is skipped only when the low two bits of the flags equal 2 and the
                // composer reports skipping. Example: flags 6 give 6 & 3 = 2 and may skip, while
                // flags 3 always draw.
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The cached vector lives in a static field of BtcPriceUpdater. While it is
                    // null the icon is built here and stored, and later calls reuse it.
                    ImageVector lastPageImageVector = BtcPriceUpdater.lastPageIcon;
                    if (lastPageImageVector == null) {
                        // The true flag matches this icon's AutoMirrored name. The non-mirrored
                        // FirstPage icon passes false in the same position.
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.LastPage", 24.0f, 24.0f, 24.0f, 24.0f, true, 96);
                        int none = IconDefaults.DefaultTintColor;
                        SolidColorBrush brush = new SolidColorBrush(ColorConstants.Black);
                        // First subpath is a right-pointing chevron: (5.59,7.41) to (10.18,12),
                        // then (5.59,16.59), (7,18), the tip at (13,12), (7,6), and closed. Second
                        // subpath is the bar from x 16 to 18 and y 6 to 18.
                        PathBuilder pathBuilder = new PathBuilder(4);
                        pathBuilder.moveTo(5.59f, 7.41f);
                        pathBuilder.lineTo(10.18f, 12.0f);
                        pathBuilder.relativeLineTo(-4.59f, 4.59f);
                        pathBuilder.lineTo(7.0f, 18.0f);
                        pathBuilder.relativeLineTo(6.0f, -6.0f);
                        pathBuilder.relativeLineTo(-6.0f, -6.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(16.0f, 6.0f);
                        pathBuilder.relativeHorizontalLineTo(2.0f);
                        pathBuilder.relativeVerticalLineTo(12.0f);
                        pathBuilder.relativeHorizontalLineTo(-2.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPathTo(builder, pathBuilder.nodes, brush);
                        lastPageImageVector = builder.build();
                        BtcPriceUpdater.lastPageIcon = lastPageImageVector;
                    }
                    // Drawn with description "Last" and a fixed Gray tint, so the theme colour
                    // does not apply to this icon.
                    IconKt.ImageVectorIcon(lastPageImageVector, "Last", null, ColorConstants.Gray, composer, 3120, 4);
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Cached in AlertDialogs, alongside the previous-page icon.
                    ImageVector firstPageImageVector = AlertDialogs.firstPageIcon;
                    if (firstPageImageVector == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.FirstPage", 24.0f, 24.0f, 24.0f, 24.0f, false, 96);
                        int none = IconDefaults.DefaultTintColor;
                        SolidColorBrush brush = new SolidColorBrush(ColorConstants.Black);
                        PathBuilder pathBuilder = new PathBuilder(4);
                        // Mirror of the last-page shape: the chevron tip is at (11,12) and its
                        // points run from (18.41,7.41) to (17,18). The bar spans x 6 to 8; it
                        // closes with an absolute horizontalLineTo(6) instead of a relative move.
                        pathBuilder.moveTo(18.41f, 16.59f);
                        pathBuilder.lineTo(13.82f, 12.0f);
                        pathBuilder.relativeLineTo(4.59f, -4.59f);
                        pathBuilder.lineTo(17.0f, 6.0f);
                        pathBuilder.relativeLineTo(-6.0f, 6.0f);
                        pathBuilder.relativeLineTo(6.0f, 6.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(6.0f, 6.0f);
                        pathBuilder.relativeHorizontalLineTo(2.0f);
                        pathBuilder.relativeVerticalLineTo(12.0f);
                        pathBuilder.horizontalLineTo(6.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPathTo(builder, pathBuilder.nodes, brush);
                        firstPageImageVector = builder.build();
                        AlertDialogs.firstPageIcon = firstPageImageVector;
                    }
                    IconKt.ImageVectorIcon(firstPageImageVector, "First", null, ColorConstants.Gray, composer2, 3120, 4);
                }
                return unit;
            }
            case 2: {
                Composer composer3 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // This icon is also cached in AlertDialogs, in its own field.
                    ImageVector navigateBeforeImageVector = AlertDialogs.navigateBeforeIcon;
                    if (navigateBeforeImageVector == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.NavigateBefore", 24.0f, 24.0f, 24.0f, 24.0f, true, 96);
                        int none = IconDefaults.DefaultTintColor;
                        SolidColorBrush brush = new SolidColorBrush(ColorConstants.Black);
                        // Built as a PathNode list passed straight to addPathTo, instead of
                        // through PathBuilder.
                        ArrayList nodes = new ArrayList<>(32);
                        // Left chevron: (15.41,7.41), (14,6), the tip at (8,12), (14,18),
                        // (15.41,16.59), the inner point (10.83,12), then closed.
                        nodes.add(new MoveTo(15.41f, 7.41f));
                        nodes.add(new LineTo(14.0f, 6.0f));
                        nodes.add(new RelativeLineTo(-6.0f, 6.0f));
                        nodes.add(new RelativeLineTo(6.0f, 6.0f));
                        nodes.add(new RelativeLineTo(1.41f, -1.41f));
                        nodes.add(new LineTo(10.83f, 12.0f));
                        nodes.add(PathNodeSingletons.CLOSE);
                        ImageVectorBuilder.addPathTo(builder, nodes, brush);
                        navigateBeforeImageVector = builder.build();
                        AlertDialogs.navigateBeforeIcon = navigateBeforeImageVector;
                    }
                    IconKt.ImageVectorIcon(navigateBeforeImageVector, "Previous", null, ColorConstants.Gray, composer3, 3120, 4);
                }
                return unit;
            }
            case 3: {
                Composer composer4 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Cached in BottomSheetDefaults, the class that also supplies the toolbar icon
                    // resource.
                    ImageVector navigateNextImageVector = BottomSheetDefaults.navigateNextIcon;
                    if (navigateNextImageVector == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.NavigateNext", 24.0f, 24.0f, 24.0f, 24.0f, true, 96);
                        int none = IconDefaults.DefaultTintColor;
                        SolidColorBrush brush = new SolidColorBrush(ColorConstants.Black);
                        ArrayList nodes2 = new ArrayList<>(32);
                        // Right chevron: (10,6), (8.59,7.41), the inner point (13.17,12),
                        // (8.59,16.59), (10,18), the tip at (16,12), then closed.
                        nodes2.add(new MoveTo(10.0f, 6.0f));
                        nodes2.add(new LineTo(8.59f, 7.41f));
                        nodes2.add(new LineTo(13.17f, 12.0f));
                        nodes2.add(new RelativeLineTo(-4.58f, 4.59f));
                        nodes2.add(new LineTo(10.0f, 18.0f));
                        nodes2.add(new RelativeLineTo(6.0f, -6.0f));
                        nodes2.add(PathNodeSingletons.CLOSE);
                        ImageVectorBuilder.addPathTo(builder, nodes2, brush);
                        navigateNextImageVector = builder.build();
                        BottomSheetDefaults.navigateNextIcon = navigateNextImageVector;
                    }
                    IconKt.ImageVectorIcon(navigateNextImageVector, "Next", null, ColorConstants.Gray, composer4, 3120, 4);
                }
                return unit;
            }
            case 4: {
                Composer composer5 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Nothing is cached for this kind; the painter and tint are looked up again on
                    // each composition.
                    Painter painter = ThemeLookup.painterResource(BottomSheetDefaults.toolbarIconResource(), composer5, 0);
                    // The tint comes from the current LocalAppThemeTokens ColorScheme, so a theme
                    // change alters this icon but not the Gray pager icons.
                    long tint = ((ColorScheme) composer5.consume(AppThemeTokens.LocalAppThemeTokens)).getIconColor();
                    IconKt.PainterIcon(painter, null, c_2.h(modifier, 14), tint, composer5, 432);
                }
                return unit;
            }
            // Kind 5 runs the same code as kind 4, so TOOLBAR_CONTENT and TOOLBAR_CONTENT_ALT
            // currently draw the same icon with the same tint.
            default: {
                Composer composer6 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    Painter painter2 = ThemeLookup.painterResource(BottomSheetDefaults.toolbarIconResource(), composer6, 0);
                    long tint2 = ((ColorScheme) composer6.consume(AppThemeTokens.LocalAppThemeTokens)).getIconColor();
                    IconKt.PainterIcon(painter2, null, c_2.h(modifier, 14), tint2, composer6, 432);
                }
                return unit;
            }
        }
    }
}
