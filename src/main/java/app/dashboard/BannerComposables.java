/*
 * Pairs two fixed keys with DialogContentLambda cases. errorBanner uses case 9, which draws
 * nothing, and infoBanner uses the default case, which draws "Close".
 */
package app.dashboard;

import d0.d_2;

public abstract class BannerComposables {
    public static final d_2 errorBanner = new d_2(-1314869019, DialogContentLambda.loadingContent, false);
    public static final d_2 infoBanner = new d_2(2013340585, DialogContentLambda.fallbackContent, false);
}
