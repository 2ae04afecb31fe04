/*
 * Three variance kinds whose toString returns their label: in, out, or an empty string for INV.
 */
package app.projection;

public enum Variance {
    IN("in"),
    OUT("out"),
    INV("");

    public final String label;

    Variance(String str) {
        this.label = str;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
