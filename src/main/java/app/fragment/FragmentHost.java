/*
 * Holds an Android Context fixed at construction and a FragmentManager field that stays null until
 * a caller assigns it.
 */
package app.fragment;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

public final class FragmentHost {
    public FragmentManager fragmentManager;
    public final Context context;

    public FragmentHost(Context context) {
        this.context = context;
    }
}
