package app.resources;

import G0.K0_2;

import V.q0_2;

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
    public static final void provideAndroidContext(int changed, V.o_2 composerImpl) {
        composerImpl.W(1587247798);

        if (changed == 0 && composerImpl.x()) {
            composerImpl.N();
        }
        else if (((Boolean) composerImpl.k(K0_2.a)).booleanValue()) {
            Context current = AndroidContextProvider.a;

            AndroidContextProvider.a = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
        }

        q0_2 scope = composerImpl.r();
        if(scope != null) {
            scope.d = new UpdateScopeLambda(changed, 1);
        }
    }

    public static final Context getTestContext() {
        return InstrumentationRegistry.getInstrumentation().getContext();
    }
}
