/*
 * Three output styles, PRETTY, DEBUG and NONE, carrying no data.
 */
package app.printer;

public enum OutputStyle {
    PRETTY,
    DEBUG,
    NONE
}
