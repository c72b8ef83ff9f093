/*
 * Two static d_2 values. okButton wraps DialogContentLambda case 2, which draws nothing, and
 * confirmButton wraps case 3, which draws "Close".
 */
package app.dashboard;

import d0.d_2;

public abstract class ConfirmButtonComposables {
    public static final d_2 okButton = new d_2(1682878728, DialogContentLambda.labelContent, false);
    public static final d_2 confirmButton = new d_2(341672652, DialogContentLambda.closeIconContent, false);
}
