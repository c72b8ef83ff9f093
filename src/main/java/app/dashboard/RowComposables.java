/*
 * Three static d_2 values, each wrapping a different ItemLambda constant under its own fixed key.
 * titleRow uses ITEM_FIRST, subtitleRow uses ITEM_THIRD and actionRow uses ITEM_SECOND.
 */
package app.dashboard;

import d0.d_2;

public abstract class RowComposables {
    public static final d_2 titleRow = new d_2(-1625516947, ItemLambda.ITEM_FIRST, false);
    public static final d_2 subtitleRow = new d_2(776765739, ItemLambda.ITEM_THIRD, false);
    public static final d_2 actionRow = new d_2(1977907082, ItemLambda.ITEM_SECOND, false);
}
