/*
 * Builds a ResourceEnvironment from the first current locale, the configuration's night mode and
 * the screen density. It caches the result in the composer, so it is rebuilt only when one of
 * those three inputs changes. Two replace groups are opened and must be closed in reverse order
 * before return.
 */
package app.resources;

import android.content.res.Configuration;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.unit.Density;
import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.RegionQualifier;
import org.jetbrains.compose.resources.ResourceEnvironment;
import org.jetbrains.compose.resources.ThemeQualifier;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ThemeQualifiers {
    /**
     * Remembers qualifiers built from the system locale, dark mode and screen density.
     */
    public static ResourceEnvironment rememberQualifiers(androidx.compose.runtime.Composer rememberResolverQualifiersA) {
        rememberResolverQualifiersA.startReplaceGroup(1808039825);
        // Only the first locale of the current list is used; get(0) assumes the list is not empty.
        Locale locale = LocaleList.Companion.getCurrent().getLocaleList().get(0);
        
        // uiMode & 48 keeps Configuration's night-mode bits, and 32 is UI_MODE_NIGHT_YES, so an
        // undefined night mode or night mode off counts as light.
        boolean isDark = (((Configuration) rememberResolverQualifiersA.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 48) == 32;

        Density density = (Density) rememberResolverQualifiersA.consume(CompositionLocalsKt.getLocalDensity());
        rememberResolverQualifiersA.startReplaceGroup(1697237979);

        // Each input goes to changed() on every run in the same order; skipping one would shift
        // the slots the composer compares against.
        boolean changedLocale = rememberResolverQualifiersA.changed(locale);
        boolean changedIsDark = rememberResolverQualifiersA.changed(isDark);
        boolean changedDensity = rememberResolverQualifiersA.changed(density);

        Object rememberedValue = rememberResolverQualifiersA.rememberedValue();

        // Also rebuilds when nothing is cached yet, as on first composition, when rememberedValue
        // is the Empty marker.
        if ((changedLocale | changedIsDark | changedDensity) || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            String languageCod = locale.getPlatformLocale().getLanguage();
            LanguageQualifier languageInfo = new LanguageQualifier(languageCod);
            String countryCod = locale.getPlatformLocale().getCountry();
            RegionQualifier countryInfo = new RegionQualifier(countryCod);
            ThemeQualifier themeMode = isDark ? ThemeQualifier.DARK : ThemeQualifier.LIGHT;

            float density2 = density.getDensity();

            // Bounds are inclusive: density 0.75 gives LDPI, 1.0 MDPI, 1.5 HDPI, 2.0 XHDPI, 2.625
            // XXHDPI since it is at most 3.0, and 3.5 XXXHDPI.
            DensityQualifier density3 = Double.compare((double)density2, (double)0.75f) <= 0
                    ? DensityQualifier.LDPI : Double.compare((double)density2, (double)1.0f) <= 0
                    ? DensityQualifier.MDPI : Double.compare((double)density2, (double)1.5f) <= 0
                    ? DensityQualifier.HDPI : Double.compare((double)density2, (double)2.0f) <= 0
                    ? DensityQualifier.XHDPI : Double.compare((double)density2, (double)3.0f) <= 0
                    ? DensityQualifier.XXHDPI : DensityQualifier.XXXHDPI;

            rememberedValue = new ResourceEnvironment(languageInfo, countryInfo, themeMode, density3);

            // Stores the result so later runs with unchanged inputs return this same instance.
            rememberResolverQualifiersA.updateRememberedValue(rememberedValue);
        }

        ResourceEnvironment workerSort = (ResourceEnvironment) rememberedValue;
        // Closes the inner group, then the outer one opened at the top; dropping either leaves the
        // composer's groups unbalanced.
        rememberResolverQualifiersA.endReplaceGroup();
        rememberResolverQualifiersA.endReplaceGroup();
        return workerSort;
    }
}
