/*
 * Two static d_2 values. settingsButton wraps DialogContentLambda case 7, which draws nothing, and
 * helpButton wraps case 6, which draws "Close".
 */
package app.dashboard;

import d0.d_2;

public abstract class SettingsComposables {
    public static final d_2 settingsButton = new d_2(-722162000, DialogContentLambda.iconContent, false);
    public static final d_2 helpButton = new d_2(-1703080596, DialogContentLambda.dismissContent, false);
}
