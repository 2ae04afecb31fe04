/*
 * Three render modes, RENDER_OVERRIDE, RENDER_OPEN and RENDER_OPEN_OVERRIDE, carrying no data.
 */
package app.printer;

public enum RenderMode {
    RENDER_OVERRIDE,
    RENDER_OPEN,
    RENDER_OPEN_OVERRIDE
}
