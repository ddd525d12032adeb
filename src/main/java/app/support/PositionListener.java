/*
 * Callback that receives the int position of a selected item.
 */
package app.support;

public  interface PositionListener {
   void onSelected(int position);
}
