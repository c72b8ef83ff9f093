/*
 * Holds one shared value, built once, pairing a fixed key with SecurityScreenComposable.
 */
package app.auth3;

public abstract class SecurityScreenLambdas {
    public static final d0.d_2 securityLambda = new d0.d_2(620173294, SecurityScreenComposable.instance, false);
}
