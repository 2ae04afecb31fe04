/*
 * Holds shared typography constants and builds a map configuration whose fonts depend on the
 * registered park regions. The static block fixes two font families, a weight and a spacing value.
 * createConfig and currentFamily each scan ParkRegion.regions for the key "Europark", fall back to
 * UniPark, and pick the primary font only for UniPark. createConfig builds 25 text styles, each
 * asking currentFamily for its family, and hands them with a font resource id to ParkMapConfig.
 */
package app.map.theme;

import androidx.compose.ui.graphics.Color;

import b1.F_2;
import b1.y_2;

import config.ParkMapConfig;

import androidx.compose.ui.text.font.FontListFontFamily;
import g1.s_2;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontWeight;

import app.util.q_2;

import java.util.Iterator;

import m1.d_2;
import m1.e_2;
import m1.j_2;

import n1.m_2;

import app.adapter.f_2;

import region.ParkRegion;

public abstract class MapThemes {
    public static final FontListFontFamily primaryFamily;
    public static final FontListFontFamily alternateFamily;
    public static final FontWeight accent;
    public static final long spacing;

    static {
        // Chosen by currentFamily only when the resolved region is UniPark; its first resource id
        // is the fontResId createConfig uses in that case.
        primaryFamily = new FontListFontFamily(I8.s_2.c(new Font[]{f_2.f(2131296256, s_2.x), f_2.f(2131296257, s_2.E)}));
        // Uses the same two resource ids and weights as FallbackThemeColors.family, built as a
        // separate instance.
        alternateFamily = new FontListFontFamily(I8.s_2.c(new Font[]{f_2.f(2131296267, s_2.x), f_2.f(2131296266, s_2.E)}));
        accent = s_2.i;
        spacing = q_2.F(0.2);
    }

    /**
     * Each call scans the regions again and builds new style objects, so the result reflects the
     * region list at call time.
     */
    public static ParkMapConfig createConfig() {
        // Linear search that stops at the first region whose key equals "Europark"; with several
        // such regions only the first counts.
        Iterator it = ParkRegion.regions.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (((ParkRegion) found).key.equals("Europark")) {
                break;
            }
        }
        // Falls back to UniPark when no "Europark" region is registered
        ParkRegion parkRegion = ParkRegion.UniPark;
        if (found != null) {
            parkRegion = (ParkRegion) found;
        }
        // Example: with no "Europark" region, parkRegion is UniPark, so fontResId is 2131296256
        // and currentFamily returns primaryFamily; any found region other than UniPark gives
        // 2131296267 and alternateFamily.
        int fontResId = parkRegion == ParkRegion.UniPark ? 2131296256 : 2131296267;
        // One alignment value is shared by every e_2 below except textStyle19, which uses d_2.c.
        float alignment = d_2.a;

        // textStyle and textStyle17 take identical arguments, including 3 in the sixth slot where
        // all others pass 0.
        F_2 textStyle = new F_2(
                0L, q_2.G(24), null, currentFamily(), spacing, 3, q_2.G(29), new e_2(0, alignment), 15564637);

        F_2 textStyle2 = new F_2(
                0L, q_2.G(24), null, currentFamily(), spacing, 0, q_2.G(29), new e_2(0, alignment), 15597405);

        F_2 textStyle3 = new F_2(
                0L, q_2.G(24), null, currentFamily(), spacing, 0, q_2.G(29), new e_2(0, alignment), 15597405);

        F_2 textStyle4 = new F_2(
                0L, q_2.G(24), accent, currentFamily(), spacing, 0, q_2.G(29), new e_2(0, alignment), 15597401);

        // Unlike the other styles, textStyle5 is built from two parts, this y_2 and the b1.q_2
        // below, rather than the nine-argument F_2 constructor.
        y_2 labelLayer = new y_2(
                j_2.a, q_2.G(16), null, null, null, currentFamily(), null, spacing, null, null, null, A0.w_2.g,
                null, null, null);
        b1.q_2 layerOptions = new b1.q_2(
                Integer.MIN_VALUE, Integer.MIN_VALUE, q_2.G(24), null, null, new e_2(0, alignment), 0,
                Integer.MIN_VALUE, null);
        F_2 textStyle5 = new F_2(labelLayer, layerOptions, null);

        F_2 textStyle6 = new F_2(
                0L, q_2.G(16), s_2.E, currentFamily(), spacing, 0, q_2.G(19), new e_2(0, alignment), 15597401);

        F_2 textStyle7 = new F_2(
                0L, q_2.G(18), null, currentFamily(), spacing, 0, q_2.G(22), new e_2(0, alignment), 15597405);

        F_2 textStyle8 = new F_2(
                0L, q_2.G(18), s_2.E, currentFamily(), spacing, 0, q_2.G(22), new e_2(0, alignment), 15597401);

        F_2 textStyle9 = new F_2(
                0L, q_2.G(14), null, currentFamily(), spacing, 0, q_2.G(17), new e_2(0, alignment), 15597405);

        // Same as textStyle9 except that it passes q_2.G(1) where the others pass the shared
        // spacing.
        F_2 textStyle10 = new F_2(
                0L, q_2.G(14), null, currentFamily(), q_2.G(1), 0, q_2.G(17), new e_2(0, alignment), 15597405);

        F_2 textStyle11 = new F_2(
                0L, q_2.G(14), s_2.E, currentFamily(), spacing, 0, q_2.G(17), new e_2(0, alignment), 15597401);

        F_2 textStyle12 = new F_2(
                0L, q_2.G(24), s_2.E, currentFamily(), q_2.G(1), 0, q_2.G(29), new e_2(0, alignment), 15597401);

        F_2 textStyle13 = new F_2(
                0L, q_2.G(18), s_2.E, currentFamily(), q_2.G(1), 0, q_2.G(22), new e_2(0, alignment), 15597401);

        F_2 textStyle14 = new F_2(
                0L, q_2.G(24), s_2.E, currentFamily(), spacing, 0, q_2.G(29), new e_2(16, alignment), 15597401);

        F_2 textStyle15 = new F_2(
                0L, q_2.G(24), s_2.E, currentFamily(), spacing, 0, q_2.G(29), new e_2(0, alignment), 15597401);

        // Passes 0L where most styles pass a q_2.G value in the seventh slot, as do textStyle18
        // and textStyle20 to textStyle23.
        F_2 textStyle16 = new F_2(
                0L, q_2.G(30), null, currentFamily(), spacing, 0, 0L, new e_2(0, alignment), 15728477);

        F_2 textStyle17 = new F_2(
                0L, q_2.G(24), null, currentFamily(), spacing, 3, q_2.G(29), new e_2(0, alignment), 15564637);

        F_2 textStyle18 = new F_2(
                0L, q_2.G(30), s_2.E, currentFamily(), spacing, 0, 0L, new e_2(0, alignment), 15728473);

        F_2 textStyle19 = new F_2(
                0L, q_2.G(30), s_2.E, currentFamily(), q_2.G(0), 0, q_2.G(34), new e_2(16, d_2.c), 15597401);

        // Negated spacing, keeping the unit bits of the original value
        FontListFontFamily family20 = currentFamily();
        q_2.o(spacing);
        // Masks bits 32 to 39 of spacing; the same spacingUnit is reused for textStyle21 and
        // textStyle22.
        long spacingUnit = spacing & 0xff00000000L;
        F_2 textStyle20 = new F_2(
                0L, q_2.G(64), s_2.E, family20, q_2.M(spacingUnit, -m_2.c(spacing)), 0, 0L,
                new e_2(0, alignment), 15728473);

        FontListFontFamily family21 = currentFamily();
        q_2.o(spacing);
        F_2 textStyle21 = new F_2(
                0L, q_2.G(54), s_2.E, family21, q_2.M(spacingUnit, -m_2.c(spacing)), 0, 0L,
                new e_2(0, alignment), 15728473);

        FontListFontFamily family22 = currentFamily();
        q_2.o(spacing);
        F_2 textStyle22 = new F_2(
                0L, q_2.G(24), null, family22, q_2.M(spacingUnit, -m_2.c(spacing)), 0, 0L,
                new e_2(0, alignment), 15728477);

        // textStyle23 to textStyle25 pass 0L instead of spacing in the fifth slot.
        F_2 textStyle23 = new F_2(
                0L, q_2.G(36), null, currentFamily(), 0L, 0, 0L, new e_2(0, alignment), 15728605);

        F_2 textStyle24 = new F_2(
                0L, q_2.G(12), null, currentFamily(), 0L, 0, q_2.G(14), new e_2(0, alignment), 15597533);

        F_2 textStyle25 = new F_2(
                0L, q_2.G(14), null, currentFamily(), 0L, 0, q_2.G(17), new e_2(0, alignment), 15597533);

        // Argument order matters: the 25 styles go in textStyle to textStyle25 order, followed by
        // the font resource id chosen above.
        return new ParkMapConfig(
                textStyle,
                textStyle2,
                textStyle3,
                textStyle4,
                textStyle5,
                textStyle6,
                textStyle7,
                textStyle8,
                textStyle9,
                textStyle10,
                textStyle11,
                textStyle12,
                textStyle13,
                textStyle14,
                textStyle15,
                textStyle16,
                textStyle17,
                textStyle18,
                textStyle19,
                textStyle20,
                textStyle21,
                textStyle22,
                textStyle23,
                textStyle24,
                textStyle25,
                fontResId
        );
    }

    /**
     * Repeats the region lookup from createConfig on every call, so createConfig runs it 25 more
     * times; all calls return the same family while the region list is unchanged.
     */
    public static FontListFontFamily currentFamily() {
        Iterator it = ParkRegion.regions.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (((ParkRegion) found).key.equals("Europark")) {
                break;
            }
        }
        ParkRegion parkRegion = ParkRegion.UniPark;
        if (found != null) {
            parkRegion = (ParkRegion) found;
        }
        // Returns one of the two shared static instances, never a new family.
        return parkRegion == ParkRegion.UniPark ? primaryFamily : alternateFamily;
    }
}
