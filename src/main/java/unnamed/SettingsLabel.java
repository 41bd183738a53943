/*
 * Draws one of many short UI labels and one icon, chosen by a tag byte fixed at construction. Each
 * call casts its arguments to a composer and an int of flags, then either draws or skips the
 * group. Tags 0 and 4 draw the stored text as it is. Tag 2 resolves French and Spanish itself.
 * Every other tag hands the stored text to UiStrings.localize along with three fixed variants, one
 * English and one Portuguese among them. Tag 8 draws an icon instead of text.
 */
package unnamed;

import com.brirobex.livoce.R;

public final class SettingsLabel implements BinaryFunction {
   public final byte tag;
   /**
    * Holds either the literal label, for tags 0 and 4, or the value passed first to
    * UiStrings.localize, for every other tag.
    */
   public final String text;

   /**
    * Tags 0 to 14 select a specific label. Any other byte, including a negative one, falls through
    * to the name-exists message.
    */
   public SettingsLabel(String text, byte tag) {
      this.tag = tag;
      this.text = text;
   }

   @Override
   public final Object combine(Object first, Object second) {
      byte tag = this.tag;
      boolean changed;
      Object result;
      Composer composer;
      int flags;
      // Every case repeats the same gate: changed is true unless the low two flag bits equal 2.
      // For example, flags 2 or 6 give false and flags 0 or 3 give true. When composer.P returns
      // false, the case calls skipToGroupEnd instead of drawing.
      switch(tag) {
         case 0:
            changed = false;
            composer = (Composer)first;
            flags = ((Integer)second).intValue();
            if ((flags & 3) != 2) {
               changed = true;
            }

            if (composer.P(flags & 1, changed)) {
               // Only the text and the composer carry values here; the other arguments are nulls,
               // zeros and false.
               LabelText.draw(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = kotlin.Unit.INSTANCE;
            break;
         case 1:
            changed = false;
            composer = (Composer)first;
            flags = ((Integer)second).intValue();
            if ((flags & 3) != 2) {
               changed = true;
            }

            if (composer.P(flags & 1, changed)) {
               // The label whose English variant is Text size.
               LabelText.draw(UiStrings.localize(this.text, "\u6587\u5b57\u5927\u5c0f", "Text size", "Tamanho do texto"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = kotlin.Unit.INSTANCE;
            break;
         case 2:
            changed = false;
            composer = (Composer)first;
            flags = ((Integer)second).intValue();
            if ((flags & 3) != 2) {
               changed = true;
            }

            if (composer.P(flags & 1, changed)) {
               String language = this.text;
               String label;
               // French and Spanish are settled before localize is reached, so "fr" gives Langue
               // and "es" gives Idioma. Intrinsics.areEqual is null-safe, so a null text skips
               // both checks.
               if (kotlin.jvm.internal.Intrinsics.areEqual(language, "fr")) {
                  label = "Langue";
               } else if (kotlin.jvm.internal.Intrinsics.areEqual(language, "es")) {
                  label = "Idioma";
               } else {
                  // Every other value goes to localize with the app-language variants.
                  label = UiStrings.localize(language, "\u5e94\u7528\u8bed\u8a00", "App language", "Idioma da aplica\u00e7\u00e3o");
               }

               LabelText.draw(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = kotlin.Unit.INSTANCE;
            break;
         case 3:
            changed = false;
            composer = (Composer)first;
            flags = ((Integer)second).intValue();
            if ((flags & 3) != 2) {
               changed = true;
            }

            if (composer.P(flags & 1, changed)) {
               LabelText.draw(UiStrings.localize(this.text, "\u5173\u4e8e", "About", "Sobre"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = kotlin.Unit.INSTANCE;
            break;
         case 4:
            changed = false;
            composer = (Composer)first;
            flags = ((Integer)second).intValue();
            if ((flags & 3) != 2) {
               changed = true;
            }

            if (composer.P(flags & 1, changed)) {
               // Behaves the same as tag 0: the stored text is drawn unchanged.
               LabelText.draw(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = kotlin.Unit.INSTANCE;
            break;
         case 5:
            changed = false;
            composer = (Composer)first;
            flags = ((Integer)second).intValue();
            if ((flags & 3) != 2) {
               changed = true;
            }

            if (composer.P(flags & 1, changed)) {
               // The label whose English variant is Settings.
               LabelText.draw(UiStrings.localize(this.text, "\u8bbe\u7f6e", "Settings", "Defini\u00e7\u00f5es"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = kotlin.Unit.INSTANCE;
            break;
         case 6:
            changed = false;
            composer = (Composer)first;
            flags = ((Integer)second).intValue();
            if ((flags & 3) != 2) {
               changed = true;
            }

            if (composer.P(flags & 1, changed)) {
               // The label whose English variant is Name.
               LabelText.draw(UiStrings.localize(this.text, "\u540d\u79f0", "Name", "Nome"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = kotlin.Unit.INSTANCE;
            break;
         case 7:
            changed = false;
            composer = (Composer)first;
            flags = ((Integer)second).intValue();
            if ((flags & 3) != 2) {
               changed = true;
            }

            if (composer.P(flags & 1, changed)) {
               // The message whose English variant is Could not save.
               LabelText.draw(UiStrings.localize(this.text, "\u65e0\u6cd5\u4fdd\u5b58", "Could not save", "N\u00e3o foi poss\u00edvel guardar"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = kotlin.Unit.INSTANCE;
            break;
         case 8:
            changed = false;
            composer = (Composer)first;
            flags = ((Integer)second).intValue();
            if ((flags & 3) != 2) {
               changed = true;
            }

            if (composer.P(flags & 1, changed)) {
               // The only case that draws no text. It loads the ic_swap_horiz drawable, shows it
               // at size 22, and tints it with the color field of the value read from
               // StateKeys.colors. The localized swap phrase is passed as the second argument to
               // drawPainter.
               PainterComposables.drawPainter(ResultUtils.loadPainter(R.drawable.ic_swap_horiz, composer), UiStrings.localize(this.text, "\u4ea4\u6362\u6e90\u8bed\u8a00\u548c\u76ee\u6807\u8bed\u8a00", "Swap source and target languages", "Trocar idiomas de origem e destino"), SizeModifiers.size(22.0F), ((StorageInfo)composer.consume(StateKeys.colors)).color, composer, 392);
            } else {
               composer.skipToGroupEnd();
            }

            result = kotlin.Unit.INSTANCE;
            break;
         case 9:
            changed = false;
            composer = (Composer)first;
            flags = ((Integer)second).intValue();
            if ((flags & 3) != 2) {
               changed = true;
            }

            if (composer.P(flags & 1, changed)) {
               // The delete prompt for one saved document; tag 10 is the prompt for all of them.
               LabelText.draw(UiStrings.localize(this.text, "\u5220\u9664\u5df2\u4fdd\u5b58\u5185\u5bb9\uff1f", "Delete saved document?", "Eliminar documento guardado?"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = kotlin.Unit.INSTANCE;
            break;
         case 10:
            changed = false;
            composer = (Composer)first;
            flags = ((Integer)second).intValue();
            if ((flags & 3) != 2) {
               changed = true;
            }

            if (composer.P(flags & 1, changed)) {
               // The delete prompt for all saved documents.
               LabelText.draw(UiStrings.localize(this.text, "\u5220\u9664\u5168\u90e8\u5df2\u4fdd\u5b58\u5185\u5bb9\uff1f", "Delete all saved documents?", "Eliminar todos os documentos guardados?"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = kotlin.Unit.INSTANCE;
            break;
         case 11:
            changed = false;
            composer = (Composer)first;
            flags = ((Integer)second).intValue();
            if ((flags & 3) != 2) {
               changed = true;
            }

            if (composer.P(flags & 1, changed)) {
               // Tags 11 to 14 are the messages about an edited original. This one is the
               // unsaved-changes notice.
               LabelText.draw(UiStrings.localize(this.text, "\u539f\u6587\u6709\u672a\u4fdd\u5b58\u7684\u4fee\u6539", "Unsaved changes to original", "Altera\u00e7\u00f5es ao original por guardar"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = kotlin.Unit.INSTANCE;
            break;
         case 12:
            changed = false;
            composer = (Composer)first;
            flags = ((Integer)second).intValue();
            if ((flags & 3) != 2) {
               changed = true;
            }

            if (composer.P(flags & 1, changed)) {
               // A warning that continuing discards the edits; it is drawn as a separate label
               // from the notice in tag 11.
               LabelText.draw(UiStrings.localize(this.text, "\u7ee7\u7eed\u540e\u8fd9\u4e9b\u4fee\u6539\u5c06\u4e22\u5931\u3002", "Continuing will discard these changes.", "Continuar ir\u00e1 descartar estas altera\u00e7\u00f5es."), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = kotlin.Unit.INSTANCE;
            break;
         case 13:
            changed = false;
            composer = (Composer)first;
            flags = ((Integer)second).intValue();
            if ((flags & 3) != 2) {
               changed = true;
            }

            if (composer.P(flags & 1, changed)) {
               // The notice that the original was updated.
               LabelText.draw(UiStrings.localize(this.text, "\u539f\u6587\u5df2\u4fee\u6539", "Original updated", "Original atualizado"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = kotlin.Unit.INSTANCE;
            break;
         case 14:
            changed = false;
            composer = (Composer)first;
            flags = ((Integer)second).intValue();
            if ((flags & 3) != 2) {
               changed = true;
            }

            if (composer.P(flags & 1, changed)) {
               // The question of whether to translate the edited original again.
               LabelText.draw(UiStrings.localize(this.text, "\u662f\u5426\u4f7f\u7528\u4fee\u6539\u540e\u7684\u539f\u6587\u91cd\u65b0\u7ffb\u8bd1\uff1f", "Translate the edited original again?", "Voltar a traduzir o original editado?"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = kotlin.Unit.INSTANCE;
            break;
         default:
            changed = false;
            composer = (Composer)first;
            flags = ((Integer)second).intValue();
            if ((flags & 3) != 2) {
               changed = true;
            }

            if (composer.P(flags & 1, changed)) {
               // The fallback label, reached by any tag outside 0 to 14, whose English variant is
               // Name already exists.
               LabelText.draw(UiStrings.localize(this.text, "\u540d\u79f0\u5df2\u5b58\u5728", "Name already exists", "O nome j\u00e1 existe"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            result = kotlin.Unit.INSTANCE;
            break;
      }

      // Every case yields kotlin.Unit.INSTANCE.
      return result;
   }
}
