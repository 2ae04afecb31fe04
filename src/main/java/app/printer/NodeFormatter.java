/*
 * Converts an AppComponent to a String, with a Printer passed alongside.
 */
package app.printer;

import component.AppComponent;

public interface NodeFormatter {
    String format(AppComponent androidComponent, Printer printer);
}
