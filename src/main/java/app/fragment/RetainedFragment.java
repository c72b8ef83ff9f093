/*
 * A Fragment subclass with a C_2 value in state, which nothing here assigns. Its constructor runs
 * the retain-instance steps once for each new instance.
 */
package app.fragment;

import N1.C_2;
import N1.Fragment;
import N1.FragmentManager;

public final class RetainedFragment extends Fragment {
    public C_2 state;

    public RetainedFragment() {
        // Marks this fragment as retained across configuration changes.
        O1.c_2 policy = O1.d_2.a;
        // The report message embeds this fragment's toString.
        O1.d_2.b(new O1.a_2(this, "Attempting to set retain instance for fragment " + this));
        O1.d_2.a(this).getClass();
        this.F = true;
        FragmentManager fragmentManager = this.w;
        // When w is null, G is set instead of calling N.e.
        if (fragmentManager != null) {
            fragmentManager.N.e(this);
        } else {
            this.G = true;
        }
    }
}
