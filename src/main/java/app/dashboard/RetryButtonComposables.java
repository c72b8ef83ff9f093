/*
 * Two static d_2 values. retryButton wraps DialogContentLambda case 4, which draws nothing, and
 * dismissButton wraps case 5, which draws "Close".
 */
package app.dashboard;

import d0.d_2;

public abstract class RetryButtonComposables {
    public static final d_2 retryButton = new d_2(-132734843, DialogContentLambda.boxContent, false);
    public static final d_2 dismissButton = new d_2(1700858697, DialogContentLambda.ruleContent, false);
}
