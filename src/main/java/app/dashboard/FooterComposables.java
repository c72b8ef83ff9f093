/*
 * Holds one static d_2 value that wraps DialogContentLambda case 8, the themed painter icon.
 */
package app.dashboard;

import d0.d_2;

public abstract class FooterComposables {
    public static final d_2 footerContent = new d_2(-691090399, DialogContentLambda.emptyStateContent, false);
}
