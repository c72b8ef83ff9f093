/*
 * Holds one shared value, built once, pairing a fixed key with the tertiary item content.
 */
package app.auth3;

public abstract class SheetLambdas {
    public static final d0.d_2 sheetLambda = new d0.d_2(-315815842, ItemContentLambda.TERTIARY, false);
}
