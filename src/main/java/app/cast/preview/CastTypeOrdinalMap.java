/*
 * Maps each CastType ordinal to a fixed case number: image 1, video 2, audio 3, none 4. Slots for
 * any other constant stay 0.
 */
package app.cast.preview;

import ldyt.tvremote.free.universal.control.bean.CastType;

public abstract class CastTypeOrdinalMap {
   public static final int[] $SwitchMap$ldyt$tvremote$free$universal$control$bean$CastType;

   static {
      int[] ordinals = new int[CastType.values().length];
      // Each write is guarded, so a constant missing at run time leaves its slot at 0 instead of
      // failing class initialization.
      try {
         ordinals[CastType.image.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[CastType.video.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[CastType.audio.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[CastType.none.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$ldyt$tvremote$free$universal$control$bean$CastType = ordinals;
   }
}
