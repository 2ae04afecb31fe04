/*
 * Three filter choices, ALL, ONLY_NON_SYNTHESIZED and NONE, carrying no data.
 */
package app.printer;

public enum SynthesizedFilter {
    ALL,
    ONLY_NON_SYNTHESIZED,
    NONE
}
