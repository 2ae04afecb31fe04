/*
 * A one-method callback contract; implementers decide what requestLayout does.
 */
package app.layout;

public interface LayoutRequester {
   void requestLayout();
}
