/*
 * Wraps an int font style with value equality. toString names 0 as Normal and 1 as Italic.
 */
package fontweight;

public final class FontStyle {
    public final int style;

    public FontStyle(int n) {
        this.style = n;
    }

    public static final boolean matches(int n, int n2) {
        return n == n2;
    }

    @Override
    public boolean equals(Object object) {
        boolean bl = object instanceof FontStyle;
        int n = 0;
        if (bl) {
            n = ((FontStyle)object).style == this.style ? 1 : 0;
        }
        return n != 0;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.style);
    }

    @Override
    public String toString() {
        int n = this.style;
        // Any value other than 0 or 1 prints as Invalid; for example, 2 gives "Invalid".
        return FontStyle.matches(n, 0) ? "Normal" : (FontStyle.matches(n, 1) ? "Italic" : "Invalid");
    }
}
