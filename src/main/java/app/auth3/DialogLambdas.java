/*
 * Two shared values created once at class load, each pairing a fixed key with the secondary or the
 * primary item content.
 */
package app.auth3;

public abstract class DialogLambdas {
    public static final d0.d_2 recoveryLambda = new d0.d_2(528106247, ItemContentLambda.SECONDARY, false);
    public static final d0.d_2 payoutLambda = new d0.d_2(1094639881, ItemContentLambda.PRIMARY, false);
}
