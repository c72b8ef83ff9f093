package app.resources;

import G0.y0_2;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ThemeQualifiers {
    /**
     * Remembers qualifiers built from the system locale, dark mode and screen density.
     */
    public static WorkerSort rememberQualifiers(androidx.compose.runtime.Composer rememberResolverQualifiersA) {
        rememberResolverQualifiersA.startReplaceGroup(1808039825);
        X0.a_2 locale = (X0.a_2) X0.c_2.a.i().a.get(0);
        
        boolean isDark = (((Configuration) rememberResolverQualifiersA.consume(AndroidCompositionLocals_androidKt.a)).uiMode & 48) == 32;

        c1.c_2 density = (c1.c_2) rememberResolverQualifiersA.consume(y0_2.h);
        rememberResolverQualifiersA.startReplaceGroup(1697237979);

        boolean changedLocale = rememberResolverQualifiersA.changed(locale);
        boolean changedIsDark = rememberResolverQualifiersA.changed(isDark);
        boolean changedDensity = rememberResolverQualifiersA.changed(density);

        Object rememberedValue = rememberResolverQualifiersA.rememberedValue();

        if ((changedLocale | changedIsDark | changedDensity) || rememberedValue == V.k_2.a) {
            String languageCod = locale.a.getLanguage();
            PageInfo languageInfo = new PageInfo(languageCod);
            String countryCod = locale.a.getCountry();
            CountryInfo countryInfo = new CountryInfo(countryCod);
            ThemeMode themeMode = isDark ? ThemeMode.DARK : ThemeMode.LIGHT;

            float density2 = density.b();

            ScreenDensity density3 = Double.compare((double)density2, (double)0.75f) <= 0
                    ? ScreenDensity.LDPI : Double.compare((double)density2, (double)1.0f) <= 0
                    ? ScreenDensity.MDPI : Double.compare((double)density2, (double)1.5f) <= 0
                    ? ScreenDensity.HDPI : Double.compare((double)density2, (double)2.0f) <= 0
                    ? ScreenDensity.XHDPI : Double.compare((double)density2, (double)3.0f) <= 0
                    ? ScreenDensity.XXHDPI : ScreenDensity.XXXHDPI;

            rememberedValue = new WorkerSort(languageInfo, countryInfo, themeMode, density3);

            rememberResolverQualifiersA.updateRememberedValue(rememberedValue);
        }

        WorkerSort workerSort = (WorkerSort) rememberedValue;
        rememberResolverQualifiersA.endReplaceGroup();
        rememberResolverQualifiersA.endReplaceGroup();
        return workerSort;
    }
}
