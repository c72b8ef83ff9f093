package app.fragment;

import N1.FragmentManager;

import android.content.Context;

public final class FragmentHost {
    public FragmentManager fragmentManager;
    public final Context context;

    public FragmentHost(Context context) {
        this.context = context;
    }
}
