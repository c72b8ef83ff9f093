/*
 * Compares two Account objects by accountName through W6.g_2.v. Both order values give the same
 * comparison.
 */
package app.dashboard;

import java.util.Comparator;

import unnamed.Account;

public final class OrderComparator implements Comparator {
    public final int order;

    public OrderComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Any order value other than 0 falls to the default branch. Both branches cast their
        // arguments to Account, so other element types throw ClassCastException.
        switch (order) {
            case 0:
                Account account = (Account) o1;
                Account account2 = (Account) o2;
                return W6.g_2.v(account.accountName, account2.accountName);
            default:
                Account account1 = (Account) o1;
                Account account3 = (Account) o2;
                return W6.g_2.v(account1.accountName, account3.accountName);
        }
    }
}
