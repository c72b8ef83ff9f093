/*
 * Supplies Android contexts for resource loading. provideAndroidContext runs as a restartable
 * composable: when the boolean local K0_2.a reads true, it copies the value of
 * AndroidCompositionLocals_androidKt.b into the static AndroidContextProvider.a, which
 * DefaultValueProvider kind 3 later reads. getTestContext returns the instrumentation context.
 */
package app.resources;

import G0.K0_2;

import androidx.compose.runtime.ScopeUpdateScope;

import app.account.UpdateScopeLambda;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.test.platform.app.InstrumentationRegistry;

import org.jetbrains.compose.resources.AndroidContextProvider;

/**
 * Helpers that supply an Android context to resource loading.
 */
public abstract class AndroidContextUtils {

    /**
     * In preview mode, stores the composition's local context in {@link AndroidContextProvider}.
     */
    public static final void provideAndroidContext(int changed, androidx.compose.runtime.Composer composerImpl) {
        composerImpl.startRestartGroup(1587247798);

        // A zero changed with a skipping composer skips the body; any nonzero changed runs it.
        if (changed == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else if (((Boolean) composerImpl.consume(K0_2.a)).booleanValue()) {
            Context current = AndroidContextProvider.a;

            // Overwrites the static on each run that reaches here, so the last composition to run
            // wins.
            AndroidContextProvider.a = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
        }

        // endRestartGroup returns null when nothing can restart this group, so the callback is
        // registered only when a scope exists.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new UpdateScopeLambda(changed, 1));
        }
    }

    public static final Context getTestContext() {
        // Needs an instrumentation run; without one, InstrumentationRegistry throws
        // IllegalStateException.
        return InstrumentationRegistry.getInstrumentation().getContext();
    }
}
