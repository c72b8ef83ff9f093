/*
 * A process-wide singleton that discovers and runs androidx.startup Initializer classes.
 * discoverInitializers selects the Bundle keys whose value matches a marker string read from
 * resources and loads each key as a class. Every loaded Initializer is then created through
 * initializeComponent. Each dependency is created before the class that lists it. Results are
 * cached in components, so each class runs at most once per instance.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import androidx.startup.Initializer;
import androidx.startup.StartupException;
import app.sidemenu.TraceHelper;

public final class StartupInitializer {
    /**
     * volatile makes the double-checked lock in getInstance publish a fully built object.
     */
    public static volatile StartupInitializer instance = null;
    public static final Object lock = new Object();
    public final Context appContext;
    /**
     * Kept across calls. A later discoverInitializers adds to this set and walks all earlier
     * entries again, but those are served from the cache.
     */
    public final HashSet discoveredClasses;
    /**
     * Maps each initialized class to the object its create returned, including null.
     */
    public final HashMap components;

    public StartupInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        this.discoveredClasses = new HashSet();
        this.components = new HashMap();
    }

    /**
     * Only the first caller's context is used. Later calls return the same object whatever context
     * they pass.
     */
    public static StartupInitializer getInstance(Context context) {
        if (instance == null) {
            Object obj = lock;
            synchronized (obj) {
                if (instance == null) {
                    instance = new StartupInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle bundle) {
        String startupValue = this.appContext.getString(2131689499);
        // A null bundle does nothing.
        if (bundle != null) {
            try {
                // One in-progress set is shared by the whole discovery pass for cycle detection.
                HashSet hashSet = new HashSet();
                Iterator<String> it = bundle.keySet().iterator();
                while (it.hasNext()) {
                    String str = it.next();
                    // Metadata entries whose value is the startup marker name initializer classes.
                    if (startupValue.equals(bundle.getString(str, null))) {
                        Class cls = Class.forName(str);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discoveredClasses.add(cls);
                        }
                    }
                }
                Iterator it2 = this.discoveredClasses.iterator();
                while (it2.hasNext()) {
                    initializeComponent((Class) it2.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                // An unloadable key name stops discovery with a StartupException.
                throw new StartupException(e);
            }
        }
    }

    /**
     * Depth-first creation. hashSet holds the classes on the current path, and components is the
     * cache. On a cache miss the class is pushed, its missing dependencies are created
     * recursively, then its create runs. Afterwards the class is popped and its result cached.
     */
    public final Object initializeComponent(Class cls, HashSet hashSet) {
        boolean tracing = TraceHelper.isEnabled();
        try {
            if (tracing) {
                Trace.beginSection(TraceHelper.truncatedLabel(cls.getSimpleName()));
            }
            // A cycle such as A depending on B and B depending on A fails here when B reaches A.
            // Because the nested call sits inside A's try, the IllegalStateException reaches the
            // caller wrapped in a StartupException.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            HashMap map = this.components;
            Object result;
            if (!map.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    // Needs a public no-argument constructor. Any failure from here through
                    // caching is wrapped in StartupException.
                    Initializer component = (Initializer) cls.getDeclaredConstructor(null).newInstance(null);
                    List dependencies = component.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class cls2 = (Class) it.next();
                            if (!map.containsKey(cls2)) {
                                initializeComponent(cls2, hashSet);
                            }
                        }
                    }
                    result = component.create(this.appContext);
                    // Removal happens only on success. After an error the class stays in the set,
                    // but the exception has already ended the pass.
                    hashSet.remove(cls);
                    map.put(cls, result);
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            } else {
                result = map.get(cls);
            }
            return result;
        } finally {
            // Runs even when initialization throws.
            Trace.endSection();
        }
    }
}
