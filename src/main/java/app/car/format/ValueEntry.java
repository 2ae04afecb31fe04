/*
 * Holds one named value whose type code chooses which payload toString renders after the prefix s:
 * 900 the int, 901 the float, 902 the int as '#' plus eight hex digits, while 903 and unknown
 * codes go through b_2.t with null or "????".
 */
package app.car.format;

import Ra.b_2;

import androidx.car.app.serialization.f_2;

public final class ValueEntry {

    public String name;
    public int type;
    public int intValue;
    public float floatValue;

    @Override
    public final String toString() {
        final String s = f_2.l(new StringBuilder(), name, ':');
        switch (type) {
            case 900: {
                return new StringBuilder(s).append(intValue).toString();
            }

            case 901: {
                return new StringBuilder(s).append(floatValue).toString();
            }

            case 902: {
                StringBuilder b = new StringBuilder(s);
                // Padding to at least eight digits and keeping the last eight gives fixed width,
                // e.g. 255 gives "#000000ff" and -1 gives "#ffffffff".
                String hex = "00000000" + Integer.toHexString(intValue);
                return b.append("#" + hex.substring(hex.length() - 8)).toString();
            }

            case 903: {
                return b_2.t(s, null);
            }

            default: {
                return b_2.t(s, "????");
            }
        }
    }
}
