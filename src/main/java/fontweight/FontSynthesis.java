/*
 * Wraps an int font synthesis setting with value equality and a readable name from describe.
 */
package fontweight;

public final class FontSynthesis {
    public final int synthesis;

    public FontSynthesis(int n) {
        this.synthesis = n;
    }

    public static final boolean matches(int n, int n2) {
        return n == n2;
    }

    /**
     * Only four values are named: 0 None, 1 Weight, 2 Style, 65535 All. Any other value, such as
     * 3, gives "Invalid".
     */
    public static String describe(int n) {
        return FontSynthesis.matches(n, 0) ? "None" 
                : (FontSynthesis.matches(n, 1) ? "Weight"
                : (FontSynthesis.matches(n, 2) ? "Style" 
                        : (FontSynthesis.matches(n, 65535) ? "All" : "Invalid")));
    }

    @Override
    public boolean equals(Object object) {
        boolean bl = object instanceof FontSynthesis;
        int n = 0;
        if (bl) {
            n = ((FontSynthesis)object).synthesis == this.synthesis ? 1 : 0;
        }
        return n != 0;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.synthesis);
    }

    @Override
    public String toString() {
        return FontSynthesis.describe(this.synthesis);
    }
}
