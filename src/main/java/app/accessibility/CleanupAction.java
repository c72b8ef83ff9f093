/*
 * Runs one of four teardown routines when disposed, with kind choosing the routine and fixing how
 * target, argument and payload are cast. Kind 1 saves a registry's values into a store's
 * savedStates under the argument key. Kind 2 completes a back stack entry and drops it from a
 * collection. Any other kind not handled above removes the argument from two collections.
 */
package app.accessibility;

import app.ui.callbacks.DisposableHandle;

import androidx.lifecycle.u_2;

import kotlin.jvm.functions.Function0;

import maps.ObjectMap;

import navcore.BackStackEntry;
import navcore.Navigator;

import navigation.ScreenNavigator;

import saveable.SaveableRegistry;
import saveable.SaveableStateStore;

import snapshot.StateCollection;

import transition.ContentTracker;

import java.util.Map;

public final class CleanupAction implements DisposableHandle
{
    public final int kind;
    /**
     * Its type depends on kind; a mismatch shows up as a ClassCastException in dispose.
     */
    public final Object target;
    public final Object argument;
    public final Object payload;

    public CleanupAction(Object target, Object argument, Object payload, int kind)
    {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
    }

    @Override
    public final void dispose()
    {
        switch (kind)
        {
            case 0:
                ((Function0)target).invoke();
                ((u_2)argument).i().f((LifecycleCallback)payload);
                break;
            case 1:
                SaveableStateStore store = (SaveableStateStore)target;
                ObjectMap registries = store.registries;
                Object current = registries.extract(argument);
                SaveableRegistry registry = (SaveableRegistry)payload;
                // Only store the values if this registry is still the one registered for the key
                if (current == registry)
                {
                    Map values = registry.collectValues();
                    boolean empty = values.isEmpty();
                    Map savedStates = store.savedStates;
                    // An empty map removes any earlier saved entry for the key instead of storing
                    // an empty one.
                    if (empty)
                    {
                        savedStates.remove(argument);
                    }
                    else
                    {
                        savedStates.put(argument, values);
                    }
                }
                break;
            case 2:
                Navigator navigator = (ScreenNavigator)target;
                BackStackEntry entry = (BackStackEntry)argument;
                // The entry is completed in the navigator state first, then removed from the
                // payload collection.
                navigator.getState().complete(entry);
                ((StateCollection)payload).remove(entry);
                break;
            default:
                ((StateCollection)target).remove(argument);
                ((ContentTracker)payload).tracked.remove(argument);
        }
    }
}
