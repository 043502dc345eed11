/*
 * Callback with one hook for an ad opening and one for closing.
 */
package app.ads;

public interface AdVisibilityListener {
   void onAdOpened();

   void onAdClosed();
}
