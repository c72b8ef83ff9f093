/*
 * Two static d_2 values. closeButton wraps DialogContentLambda case 1, which draws nothing, and
 * cancelButton wraps case 0, which draws "Close".
 */
package app.dashboard;

import d0.d_2;

public abstract class DialogButtonComposables {
    public static final d_2 closeButton = new d_2(-1846875190, DialogContentLambda.spacerContent, false);
    public static final d_2 cancelButton = new d_2(-1272621690, DialogContentLambda.closeButtonContent, false);
}
