/*
 * Builds one shared d_2 at class load from SpacerItem.LargeSpacer.
 */
package app.bill;

import d0.d_2;

public abstract class SecondConfigHolder {
    public static final d_2 secondConfig;

    static {
        SpacerItem spacer = SpacerItem.LargeSpacer;
        secondConfig = new d_2(1214673048, spacer, false);
    }
}
