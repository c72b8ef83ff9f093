/*
 * Produces default or initial values for many call sites from one Function0 class, picking the
 * value by kind. ResourceRegistry uses kind 2 to return its shared LazyHolder, and LazyHolder uses
 * kind 3 to fetch assets. Kinds that call new, such as the model, state holder, list, map,
 * ColorScheme and SettingsState kinds, build a fresh object on every call; the others return
 * shared objects or pass a value to V.b_2.u.
 */
package app.resources;

import I.X0_2;

import app.model.ModelDefaults;
import app.state.StateHolder;
import app.theme.ColorDefaults;
import theme.ColorScheme;
import app.theme.SettingsState;
import app.ui.placeholder.PlaceholderHolder;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.TimeZone;

import org.jetbrains.compose.resources.AndroidContextProvider;

/**
 * Factory lambda; {@link #kind} selects the value it produces.
 */
public final class DefaultValueProvider implements kotlin.jvm.functions.Function0 {

    public final int kind;

    /**
     * kind is stored without a range check; values outside 0 to 25 reach the default branch.
     */
    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Reads the state's current value on each call rather than caching it.
                return ThemeLookup.imageVectorState.getValue();
            case 1:
                return DefaultQualifiers.INSTANCE;
            case 2:
                return ResourceRegistry.holder;
            case 3:
                Context context = AndroidContextProvider.a;
                
                // Null until something stores a context, for instance provideAndroidContext with
                // its flag true; asking for assets before then throws.
                if (context == null) {
                    throw new IllegalStateException("Android context is not initialized. If it happens in the Preview mode then call PreviewContextConfigurationEffect() function.");
                }
                
                // Reads AndroidContextProvider.a afresh each time, so a later store changes which
                // AssetManager is returned.
                return context.getAssets();
            case 4:
                V.A_2 placeholder = PlaceholderHolder.local;
                // This kind always yields null.
                return null;
            case 5:
                return V.b_2.u(Boolean.FALSE);
            case 6:
                return V.b_2.u(Boolean.FALSE);
            case 7:
                return new ModelDefaults();
            case 8:
                return new StateHolder();
            case 9:
                return new StateHolder();
            case 10:
                return V.b_2.u(Boolean.FALSE);
            case 11:
                TimeZone zone = G5.a_2.a;
                // Returns the current epoch milliseconds boxed as a Long; the value does not
                // depend on any time zone.
                return Long.valueOf(System.currentTimeMillis());
            case 12:
                return V.b_2.u("");
            case 13:
                return V.b_2.u("");
            case 14:
                return V.b_2.u("");
            case 15:
                Y4.a_2 logger = new Y4.a_2();
                Class logClass;

                try {
                    logClass = Class.forName("android.util.Log");
                }
                catch (ClassNotFoundException e) {
                    // Without android.util.Log, as on a plain JVM, the logger goes into X0_2
                    // unwrapped.
                    return new X0_2(logger);
                }

                // With Log present, J2.u_2 wraps the logger only when y7.d_2.b().a() is an A7.c_2;
                // otherwise the plain logger is used.
                return (!(y7.d_2.b().a() instanceof A7.c_2)) ? new X0_2(logger) : new X0_2(new J2.u_2(logClass, logger));
            case 16:
                return V.b_2.u("");
            case 17:
                return new LinkedHashMap();
            case 18:
                return V.b_2.u(Boolean.FALSE);
            case 19:
                return V.b_2.u(Boolean.FALSE);
            case 20:
                return V.b_2.u("");
            case 21:
                return V.b_2.u("");
            case 22:
                return new ArrayList();
            case 23:
                return new ArrayList();
            case 24:
                // Passes twelve ColorDefaults colors in a fixed order, then true; reordering them
                // changes which slot each color fills.
                return new ColorScheme(ColorDefaults.background, ColorDefaults.surface, ColorDefaults.primary, ColorDefaults.secondary, ColorDefaults.tertiary, ColorDefaults.error, ColorDefaults.onBackground, ColorDefaults.onSurface, ColorDefaults.onPrimary, ColorDefaults.onSecondary, ColorDefaults.outline, ColorDefaults.divider, true);
            case 25:
                return new SettingsState();
            default:
                // Any kind above 25, or below 0, gets V.b_2.u(0).
                return V.b_2.u(0);
        }
    }
}
