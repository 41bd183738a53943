/*
 * Resolves a color through a fallback chain: first the owner's current color value, then a PRIMARY
 * override looked up on the owner, then the theme default. A step is skipped when it gives the
 * unspecified value. owner must be an OwnerState, or the cast fails.
 */
package unnamed;

public final class ColorSource implements ColorProvider {
      public final Object owner;

      public ColorSource(Object owner) {
         this.owner = owner;
      }

      public long getColor() {
         OwnerState state = (OwnerState)this.owner;
         long color = ((ColorValue)state.colorRef.current).value;
         // 16L is the unspecified color value
         if (color != 16L) {
            return color;
         }

         ColorOverride override = (ColorOverride)ContextSwitch.get(state, ColorKeys.PRIMARY);
         if (override != null) {
            long overrideColor = override.color;
            if (overrideColor != 16L) {
               return overrideColor;
            }
         }

         return ((ThemeDefaultColor)ContextSwitch.get(state, DefaultColorKeys.LOCAL)).color;
      }
   }
