/*
 * Chooses one of three comparisons by order and hands each to W6.g_2.v, swapping the arguments to
 * reverse the direction.
 */
package app.resources;

import app.model.ModelItem;

import java.util.Comparator;

/**
 * Orders screen densities by value, ascending or descending, or model items by descending score.
 */
public final class SortOrderComparator implements Comparator {

    public final int order;

    public SortOrderComparator(int order) {
        super();

        this.order = order;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        // Elements must match the order: 0 and 1 cast both to ScreenDensity and any other value
        // casts to ModelItem, so other types throw ClassCastException.
        switch(this.order) {
            case 0:
                return W6.g_2.v(((ScreenDensity) lhs).value, ((ScreenDensity) rhs).value);
            case 1:
                return W6.g_2.v(((ScreenDensity) rhs).value, ((ScreenDensity) lhs).value);
            default:
                return W6.g_2.v(((ModelItem) rhs).score, ((ModelItem) lhs).score);
        }
    }
}
