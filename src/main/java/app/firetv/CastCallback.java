/*
 * Callback that reports a cast request's success or its failure code.
 */
package app.firetv;

public interface CastCallback {
   void onSuccess();

   void onError(Integer code);
}
