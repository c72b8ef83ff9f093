/*
 * Builds one shared d_2 at class load from SpacerItem.SmallSpacer.
 */
package app.bill;

import d0.d_2;

public abstract class FirstConfigHolder {
    public static final d_2 firstConfig;

    static {
        SpacerItem spacer = SpacerItem.SmallSpacer;
        firstConfig = new d_2(-1548459434, spacer, false);
    }
}
