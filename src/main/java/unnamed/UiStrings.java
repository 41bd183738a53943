/*
 * Turns English UI text into the display language named by a language tag. localize picks the path
 * by tag: "en" returns the English argument, the exact tag "pt-PT" returns the Portuguese
 * argument, and "ja", "de", "fr" and "es" look the English text up in the entries table. Any other
 * tag returns the zh argument. When one of those four lookups misses, localizeFallback builds the
 * text from fixed patterns, such as a verb plus a pane name, progress lines with numbers, or
 * dialog sentences with a quoted name; if no pattern fits, it returns the English unchanged. The
 * static block fills the table through createEntry when the class is initialised, so it is ready
 * before localize can run.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All members are static, and the entries table, filled once during class initialisation, is the
 * only state that calls share.
 */
public abstract class UiStrings {
   // English text mapped to its Japanese, German, French and Spanish translations
   public static final Map entries;

   // Returns the text for the given UI language; languages without own strings fall back to the second argument
   public static final String localize(String lang, String zh, String en, String pt) {
      // lang must not be null, because hashCode is called on it before any other check. Each hash
      // test only narrows the choice; the paired equals call decides, so a different tag that
      // happens to share a hash still ends at the zh return.
      int hashCode = lang.hashCode();
      // The tests read inverted: each "!=" moves on to the next candidate, and the branch for a
      // matching hash sits in the else part further down. English is therefore the else of the
      // second test, and German the else of the first.
      if (hashCode != 3201) {
         if (hashCode != 3241) {
            if (hashCode != 3246) {
               if (hashCode != 3276) {
                  if (hashCode != 3383) {
                     // Only the exact, case-sensitive tag "pt-PT" selects the pt argument, and
                     // that branch never consults the table. Tags such as "pt" or "PT-pt" fall
                     // through to the final zh return.
                     if (hashCode == 106935917 && lang.equals("pt-PT")) {
                        return pt;
                     }
                  } else if (lang.equals("ja")) {
                     // The table is keyed by the English text exactly as passed, so a different
                     // case, extra spaces or "..." instead of "…" all miss. entries is a raw Map,
                     // hence the cast. Example: localize("ja", z, "Settings", p) returns "設定".
                     LanguageStrings strings = (LanguageStrings)entries.get(en);
                     // On a miss, the English text goes to localizeFallback, which may still hand
                     // it back unchanged.
                     return strings != null ? strings.ja : localizeFallback(lang, en);
                  }
               } else if (lang.equals("fr")) {
                  // Same lookup as the Japanese branch, reading the French field; for example
                  // "Cancel" gives "Annuler".
                  LanguageStrings strings = (LanguageStrings)entries.get(en);
                  return strings != null ? strings.fr : localizeFallback(lang, en);
               }
            } else if (lang.equals("es")) {
               // Spanish branch of the same lookup; "Stop" yields "Detener".
               LanguageStrings strings = (LanguageStrings)entries.get(en);
               return strings != null ? strings.es : localizeFallback(lang, en);
            }
         } else if (lang.equals("en")) {
            // English callers get the en argument as is, without touching the table.
            return en;
         }
      } else if (lang.equals("de")) {
         // German lookup; "Delete all" becomes "Alle löschen".
         LanguageStrings strings = (LanguageStrings)entries.get(en);
         return strings != null ? strings.de : localizeFallback(lang, en);
      }

      // Reached for "zh", for any unlisted tag and for a hash match whose equals check failed, so
      // unknown languages see the zh argument rather than English.
      return zh;
   }

   // Translates composed English texts that are not in the table; unknown texts are returned unchanged
   public static final String localizeFallback(String lang, String text) {
      // labels holds the three pane names in index order: 0 original, 1 translation, 2 debug. The
      // index found further down picks one of them.
      List<String> labels;
      if (lang.equals("de")) {
         labels = kotlin.collections.CollectionsKt.listOf(new String[]{"Original", "Übersetzung", "Debug"});
      } else if (lang.equals("fr")) {
         labels = kotlin.collections.CollectionsKt.listOf(new String[]{"original", "traduction", "diagnostic"});
      } else if (lang.equals("ja")) {
         labels = kotlin.collections.CollectionsKt.listOf(new String[]{"原文", "翻訳", "デバッグ情報"});
      } else {
         // Any language other than de, fr or ja gets the Spanish wording here and in every later
         // else branch or post-switch return, including tags that localize never sends.
         labels = kotlin.collections.CollectionsKt.listOf(new String[]{"original", "traducción", "depuración"});
      }

      // actions is indexed by actionIndex: 0 edit, 1 change text size, 2 copy, 3 share, 4 save, 5
      // open saved. Every language's list must keep this order, or the combined text names the
      // wrong action.
      List<String> actions;
      if (lang.equals("de")) {
         actions = kotlin.collections.CollectionsKt.listOf(new String[]{"Bearbeiten", "Textgröße ändern", "Kopieren", "Teilen", "Speichern", "Gespeichertes öffnen"});
      } else if (lang.equals("fr")) {
         actions = kotlin.collections.CollectionsKt.listOf(new String[]{"Modifier", "Modifier la taille du texte", "Copier", "Partager", "Enregistrer", "Ouvrir le document enregistré"});
      } else if (lang.equals("ja")) {
         actions = kotlin.collections.CollectionsKt.listOf(new String[]{"編集", "文字サイズを変更", "コピー", "共有", "保存", "保存した文書を開く"});
      } else {
         actions = kotlin.collections.CollectionsKt.listOf(new String[]{"Editar", "Cambiar tamaño del texto", "Copiar", "Compartir", "Guardar", "Abrir documento guardado"});
      }

      // Which pane the text refers to: 0 original, 1 translation, 2 debug
      int labelIndex = -1;
      // For "Change X text size" the suffix is cut so that the pane name ends the string. For
      // example, "Change Original text size" becomes "Change Original", which then matches the
      // original list. Other texts are tested whole.
      String paneText = StringUtils.startsWith(text, "Change ", false) && StringUtils.endsWith(text, " text size", false) ? StringUtils2.removeSuffix(text, " text size") : text;
      // The lists accept the pane word in English and in the target languages, so a text ending in
      // "Original" and one ending in 原文 both give index 0.
      List<String> originalNames = kotlin.collections.CollectionsKt.listOf(new String[]{"Original", "original", "originale", "原文"});
      for (String candidate : originalNames) {
         // The pane word must end the string, and case must match exactly, because the false flag
         // turns case folding off. Only spellings that appear in the list count.
         if (StringUtils.endsWith(paneText, candidate, false)) {
            labelIndex = 0;
            break;
         }
      }

      // Tried only when no original name matched. The three searches run in the order original,
      // translation, debug, and the first hit wins.
      if (labelIndex < 0) {
         List<String> translationNames = kotlin.collections.CollectionsKt.listOf(new String[]{"Translation", "Übersetzung", "traduction", "traducción", "翻訳"});
         for (String candidate : translationNames) {
            if (StringUtils.endsWith(paneText, candidate, false)) {
               labelIndex = 1;
               break;
            }
         }
      }

      // Last pane search. If it also fails, labelIndex stays -1 and the whole verb step is
      // skipped.
      if (labelIndex < 0) {
         List<String> debugNames = kotlin.collections.CollectionsKt.listOf(new String[]{"Debug", "Diagnostic", "Depuración", "デバッグ"});
         for (String candidate : debugNames) {
            if (StringUtils.endsWith(paneText, candidate, false)) {
               labelIndex = 2;
               break;
            }
         }
      }

      // A pane name alone is not enough: the text must also begin with a known verb. Otherwise
      // control falls through to the pattern checks below, where for example "Delete Original" is
      // handled by the Delete branch with its subject left in English.
      if (labelIndex >= 0) {
         int actionIndex;
         // Each prefix includes its trailing space, so a word such as "Edited" at the start does
         // not count as Edit. The prefixes exclude one another, so the order of these tests does
         // not change the result.
         if (StringUtils.startsWith(text, "Edit ", false)) {
            actionIndex = 0;
         } else if (StringUtils.startsWith(text, "Copy ", false)) {
            actionIndex = 2;
         } else if (StringUtils.startsWith(text, "Share ", false)) {
            actionIndex = 3;
         } else if (StringUtils.startsWith(text, "Save ", false)) {
            actionIndex = 4;
         } else if (StringUtils.startsWith(text, "Open saved ", false)) {
            actionIndex = 5;
         } else if (StringUtils.startsWith(text, "Change ", false) && StringUtils.endsWith(text, " text size", false)) {
            actionIndex = 1;
         } else {
            actionIndex = -1;
         }

         if (actionIndex >= 0) {
            // Joins verb and pane name, in that order, with one space for every language. Example:
            // "Copy Translation" with "fr" takes actions[2] "Copier" and labels[1] "traduction",
            // giving "Copier traduction"; with "ja" it gives "コピー 翻訳".
            return actions.get(actionIndex) + ' ' + labels.get(labelIndex);
         }
      }

      // Progress text such as "Downloading model: 45%" keeps what substringAfter takes after the
      // first colon and swaps only the lead words. For "de" this gives "Sprachpaket wird
      // heruntergeladen: 45%". The prefix check guarantees that a colon exists.
      if (StringUtils.startsWith(text, "Downloading model:", false)) {
         // Each case returns only if its equals check also passes; otherwise break, or the end of
         // the switch, leads to the Spanish return below. Every later switch in this method
         // follows the same shape.
         switch (lang.hashCode()) {
            case 3201:
               if (lang.equals("de")) {
                  return "Sprachpaket wird heruntergeladen:" + StringUtils2.substringAfter(text, ':');
               }
               break;
            case 3276:
               if (lang.equals("fr")) {
                  return "Téléchargement du pack vocal :" + StringUtils2.substringAfter(text, ':');
               }
               break;
            case 3383:
               if (lang.equals("ja")) {
                  return "音声パックをダウンロード中:" + StringUtils2.substringAfter(text, ':');
               }
         }

         // Spanish wording, also used for any tag not matched in the switch: "Descargando paquete
         // de voz: 45%".
         return "Descargando paquete de voz:" + StringUtils2.substringAfter(text, ':');
      } else {
         Pattern remainingPattern = Pattern.compile("About (\\d+) s left \\u00b7 (\\d+) segments");
         Matcher remainingMatcher = remainingPattern.matcher(text);
         // The matcher is wrapped only on a full match; null sends control on to the next pattern.
         RegexMatcher remaining = !remainingMatcher.matches() ? null : new RegexMatcher(remainingMatcher, text);
         if (remaining != null) {
            // Indices 1 and 2 are read as the two digit runs. They are copied into the output as
            // text and never parsed, so numbers of any length pass through without overflow.
            String seconds = (String)remaining.groupValues().get(1);
            String segments = (String)remaining.groupValues().get(2);
            switch (lang.hashCode()) {
               case 3201:
                  if (lang.equals("de")) {
                     // German for the example above: "Noch etwa 12 s · 3 Abschnitte".
                     return "Noch etwa " + seconds + " s · " + segments + " Abschnitte";
                  }
                  break;
               case 3276:
                  if (lang.equals("fr")) {
                     return "Encore environ " + seconds + " s · " + segments + " segments";
                  }
                  break;
               case 3383:
                  if (lang.equals("ja")) {
                     // Japanese puts each number before its counter: "About 12 s left · 3
                     // segments" becomes "残り約12秒 · 3区間".
                     return "残り約" + seconds + "秒 · " + segments + "区間";
                  }
            }

            // Spanish default: "Quedan unos 12 s · 3 segmentos".
            return "Quedan unos " + seconds + " s · " + segments + " segmentos";
         } else if (StringUtils.startsWith(text, "Preparing translation to ", false) && StringUtils.endsWith(text, "...", false)) {
            // The language name between the prefix and the dots is inserted as given, still in
            // English. "Preparing translation to Japanese..." with "fr" yields "Préparation de la
            // traduction vers Japanese…".
            String target = StringUtils2.removeSuffix(StringUtils2.removePrefix(text, "Preparing translation to "), "...");
            switch (lang.hashCode()) {
               case 3201:
                  if (lang.equals("de")) {
                     return "Übersetzung ins " + target + " wird vorbereitet…";
                  }
                  break;
               case 3276:
                  if (lang.equals("fr")) {
                     return "Préparation de la traduction vers " + target + '…';
                  }
                  break;
               case 3383:
                  if (lang.equals("ja")) {
                     // Japanese order puts the target first, e.g. "Japaneseへの翻訳を準備中…".
                     return target + "への翻訳を準備中…";
                  }
            }

            return "Preparando la traducción al " + target + '…';
         } else if (StringUtils.startsWith(text, "Loading ", false) && StringUtils.endsWith(text, " speech recognition...", false)) {
            // For example, "Loading Korean speech recognition..." with "de" gives "Spracherkennung
            // für Korean wird geladen…".
            String language = StringUtils2.removeSuffix(StringUtils2.removePrefix(text, "Loading "), " speech recognition...");
            switch (lang.hashCode()) {
               case 3201:
                  if (lang.equals("de")) {
                     return "Spracherkennung für " + language + " wird geladen…";
                  }
                  break;
               case 3276:
                  if (lang.equals("fr")) {
                     return "Chargement de la reconnaissance vocale en " + language + '…';
                  }
                  break;
               case 3383:
                  if (lang.equals("ja")) {
                     return language + "語の音声認識を準備中…";
                  }
            }

            return "Cargando el reconocimiento de voz en " + language + '…';
         } else if (StringUtils.startsWith(text, "Source: ", false)) {
            String source = StringUtils2.removePrefix(text, "Source: ");
            switch (lang.hashCode()) {
               case 3201:
                  if (lang.equals("de")) {
                     return "Ausgangssprache: " + source;
                  }
                  break;
               case 3276:
                  if (lang.equals("fr")) {
                     // French adds a space before the colon, as in "Langue source : English".
                     return "Langue source : " + source;
                  }
                  break;
               case 3383:
                  if (lang.equals("ja")) {
                     return "入力言語：" + source;
                  }
            }

            return "Idioma de origen: " + source;
         } else if (StringUtils.startsWith(text, "Delete ", false)) {
            String subject = StringUtils2.removePrefix(text, "Delete ");
            switch (lang.hashCode()) {
               case 3201:
                  if (lang.equals("de")) {
                     return subject + " löschen";
                  }
                  break;
               case 3276:
                  if (lang.equals("fr")) {
                     return "Supprimer " + subject;
                  }
                  break;
               case 3383:
                  if (lang.equals("ja")) {
                     return subject + "を削除";
                  }
            }

            return "Eliminar " + subject;
         } else {
            // Whole-text match including the final period. Group 2 can only be "originals" or
            // "translations", so the boolean below covers both cases.
            Pattern deletePattern = Pattern.compile("Permanently delete all (\\d+) saved (originals|translations)\\.");
            Matcher deleteMatcher = deletePattern.matcher(text);
            RegexMatcher deleteMatch = null;
            if (deleteMatcher.matches()) {
               deleteMatch = new RegexMatcher(deleteMatcher, text);
            }

            if (deleteMatch != null) {
               String count = (String)deleteMatch.groupValues().get(1);
               // areEqual compares the values without failing on null; true selects the originals
               // wording and false the translations wording.
               boolean originals = kotlin.jvm.internal.Intrinsics.areEqual(deleteMatch.groupValues().get(2), "originals");
               switch (lang.hashCode()) {
                  case 3201:
                     if (lang.equals("de")) {
                        // "Permanently delete all 4 saved originals." with "de" gives "4
                        // gespeicherte Originale dauerhaft löschen."
                        return count + " gespeicherte " + (originals ? "Originale" : "Übersetzungen") + " dauerhaft löschen.";
                     }
                     break;
                  case 3276:
                     if (lang.equals("fr")) {
                        // French moves the count into brackets: "Supprimer définitivement les
                        // originaux enregistrés (4)."
                        return "Supprimer définitivement les " + (originals ? "originaux" : "traductions") + " enregistrés (" + count + ").";
                     }
                     break;
                  case 3383:
                     if (lang.equals("ja")) {
                        // Japanese places the count with the 件 counter after the noun:
                        // "保存した原文を4件完全に削除します。"
                        return "保存した" + (originals ? "原文" : "翻訳") + "を" + count + "件完全に削除します。";
                     }
               }

               // Spanish keeps the count first: "Eliminar permanentemente 4 originales guardados."
               return "Eliminar permanentemente " + count + ' ' + (originals ? "originales" : "traducciones") + " guardados.";
            } else if (!StringUtils.startsWith(text, "“", false) || !StringUtils.endsWith(text, "” already exists.", false)) {
               // The name must be wrapped in curly quotes, with “ at the start and ” right before
               // the fixed sentence; straight quotes do not match.
               if (StringUtils.startsWith(text, "“", false) && StringUtils.endsWith(text, "” will be permanently deleted.", false)) {
                  // Both quote marks are removed so that the name can be quoted again in each
                  // language's style: „…“ for German, « … » with inner spaces for French, 「…」 for
                  // Japanese and «…» for Spanish.
                  String name = StringUtils2.removeSuffix(StringUtils2.removePrefix(text, "“"), "” will be permanently deleted.");
                  switch (lang.hashCode()) {
                     case 3201:
                        if (lang.equals("de")) {
                           return "„" + name + "“ wird endgültig gelöscht.";
                        }
                        break;
                     case 3276:
                        if (lang.equals("fr")) {
                           return "« " + name + " » sera supprimé définitivement.";
                        }
                        break;
                     case 3383:
                        if (lang.equals("ja")) {
                           return "「" + name + "」は完全に削除されます。";
                        }
                  }

                  return "«" + name + "» se eliminará permanentemente.";
               } else if (StringUtils.startsWith(text, "Target: ", false)) {
                  String target = StringUtils2.removePrefix(text, "Target: ");
                  switch (lang.hashCode()) {
                     case 3201:
                        if (lang.equals("de")) {
                           return "Zielsprache: " + target;
                        }
                        break;
                     case 3276:
                        if (lang.equals("fr")) {
                           return "Langue cible : " + target;
                        }
                        break;
                     case 3383:
                        if (lang.equals("ja")) {
                           return "翻訳先：" + target;
                        }
                  }

                  return "Idioma de destino: " + target;
               } else if (StringUtils.startsWith(text, "Listening", false)) {
                  String remainder = StringUtils2.removePrefix(text, "Listening");
                  switch (lang.hashCode()) {
                     case 3201:
                        if (lang.equals("de")) {
                           return "Hört zu und übersetzt" + remainder;
                        }
                        break;
                     case 3276:
                        if (lang.equals("fr")) {
                           return "Écoute en cours" + remainder;
                        }
                        break;
                     case 3383:
                        if (lang.equals("ja")) {
                           return "聞き取り中" + remainder;
                        }
                  }

                  return "Escuchando y traduciendo" + remainder;
               } else if (text.equals("Error: ")) {
                  switch (lang.hashCode()) {
                     case 3201:
                        if (lang.equals("de")) {
                           return "Fehler: ";
                        }
                        break;
                     case 3276:
                        if (lang.equals("fr")) {
                           return "Erreur : ";
                        }
                        break;
                     case 3383:
                        if (lang.equals("ja")) {
                           return "エラー：";
                        }
                  }

                  // Spanish, and any unmatched tag, get the English fragment back unchanged.
                  return "Error: ";
               } else if (text.equals("speech recognition")) {
                  switch (lang.hashCode()) {
                     case 3201:
                        if (lang.equals("de")) {
                           return "Spracherkennung";
                        }
                        break;
                     case 3276:
                        if (lang.equals("fr")) {
                           return "reconnaissance vocale";
                        }
                        break;
                     case 3383:
                        if (lang.equals("ja")) {
                           return "音声認識";
                        }
                  }

                  return "reconocimiento de voz";
               } else if (text.equals("offline translation")) {
                  switch (lang.hashCode()) {
                     case 3201:
                        if (lang.equals("de")) {
                           return "Offline-Übersetzung";
                        }
                        break;
                     case 3276:
                        if (lang.equals("fr")) {
                           return "traduction hors ligne";
                        }
                        break;
                     case 3383:
                        if (lang.equals("ja")) {
                           return "オフライン翻訳";
                        }
                  }

                  return "traducción sin conexión";
               } else if (text.equals("Offline")) {
                  switch (lang.hashCode()) {
                     case 3201:
                        if (lang.equals("de")) {
                           return "Offline";
                        }
                        break;
                     case 3276:
                        if (lang.equals("fr")) {
                           return "Hors ligne";
                        }
                        break;
                     case 3383:
                        if (lang.equals("ja")) {
                           return "オフライン";
                        }
                  }

                  return "Sin conexión";
               } else if (text.equals("Online")) {
                  switch (lang.hashCode()) {
                     case 3201:
                        if (lang.equals("de")) {
                           return "Online";
                        }
                        break;
                     case 3276:
                        if (lang.equals("fr")) {
                           return "En ligne";
                        }
                        break;
                     case 3383:
                        if (lang.equals("ja")) {
                           return "オンライン";
                        }
                  }

                  return "En línea";
               } else {
                  // Nothing matched, so the English text is returned unchanged. localize therefore
                  // shows English for any text that is neither in the table nor covered by a
                  // pattern.
                  return text;
               }
            } else {
               // Reached only for “name” already exists.; the quotes are replaced by each
               // language's own style, e.g. “Notes” with "fr" becomes « Notes » existe déjà.
               String name = StringUtils2.removeSuffix(StringUtils2.removePrefix(text, "“"), "” already exists.");
               switch (lang.hashCode()) {
                  case 3201:
                     if (lang.equals("de")) {
                        return "„" + name + "“ ist bereits vorhanden.";
                     }
                     break;
                  case 3276:
                     if (lang.equals("fr")) {
                        return "« " + name + " » existe déjà.";
                     }
                     break;
                  case 3383:
                     if (lang.equals("ja")) {
                        return "「" + name + "」はすでに存在します。";
                     }
               }

               return "«" + name + "» ya existe.";
            }
         }
      }
   }

   /**
    * Builds one table row: the English text is the key, and the other four go into a
    * LanguageStrings in the order ja, de, fr, es, the same order the parameters take. Swapping
    * arguments here swaps the languages shown.
    */
   public static final kotlin.Pair createEntry(String en, String ja, String de, String fr, String es) {
      return new kotlin.Pair(en, new LanguageStrings(ja, de, fr, es));
   }

   static {
      // Each row is one createEntry call. The English first argument must equal, character for
      // character, what callers pass to localize, including "..." versus "…", or the lookup misses
      // and falls back.
      kotlin.Pair[] allEntries = new kotlin.Pair[]{
         createEntry("Check models", "モデルを確認", "Modelle prüfen", "Vérifier les modèles", "Comprobar modelos"),
         createEntry("Rate on Google Play", "Google Play で評価", "Auf Google Play bewerten", "Noter sur Google Play", "Valorar en Google Play"),
         createEntry("Support the developer", "開発者を応援", "Entwickler unterstützen", "Soutenir le développeur", "Apoyar al desarrollador"),
         createEntry("Thank you for your support!", "応援ありがとうございます！", "Vielen Dank für Ihre Unterstützung!", "Merci pour votre soutien !", "¡Gracias por tu apoyo!"),
         createEntry("Settings", "設定", "Einstellungen", "Paramètres", "Ajustes"),
         createEntry("App language", "アプリの言語", "App-Sprache", "Langue de l’application", "Idioma de la aplicación"),
         createEntry("Feedback", "フィードバック", "Feedback", "Commentaires", "Enviar comentarios"),
         createEntry("About", "アプリについて", "Über Livoce", "À propos", "Acerca de"),
         createEntry("Privacy Policy", "プライバシーポリシー", "Datenschutzerklärung", "Politique de confidentialité", "Política de privacidad"),
         createEntry("Developer: Alex Morgan 2026", "開発者：Alex Morgan 2026", "Entwickler: Alex Morgan 2026", "Développeur : Alex Morgan 2026", "Desarrollador: Alex Morgan 2026"),
         createEntry(
            "Could not open a browser. Check your system settings.",
            "ブラウザーを開けません。システム設定をご確認ください。",
            "Browser konnte nicht geöffnet werden. Bitte überprüfen Sie die Systemeinstellungen.",
            "Impossible d’ouvrir le navigateur. Vérifiez les paramètres système.",
            "No se pudo abrir el navegador. Comprueba la configuración del sistema."
         ),
         createEntry("Open-source licenses and third-party information",
            "オープンソースライセンスと第三者情報",
            "Open-Source-Lizenzen und Informationen zu Drittanbietern",
            "Licences open source et informations tierces",
            "Licencias de código abierto e información de terceros"
         ),
         createEntry("Third-party open-source software", "サードパーティのオープンソースソフトウェア", "Open-Source-Software von Drittanbietern", "Logiciels open source tiers", "Software de código abierto de terceros"),
         createEntry("Model sources and attribution", "モデルの出典と帰属表示", "Modellquellen und Namensnennung", "Sources et attribution des modèles", "Fuentes y atribución de modelos"),
         createEntry("Disclaimer", "免責事項", "Haftungsausschluss", "Avertissement", "Aviso legal"),
         createEntry("Re-translate", "再翻訳", "Erneut übersetzen", "Retraduire", "Volver a traducir"),
         createEntry(
            "Speech is moving quickly. Some older translations were skipped to keep the live result current.",
            "話す速度が速いため、最新の翻訳を保つために古い翻訳の一部をスキップしました。",
            "Die Spracheingabe ist schnell. Einige ältere Übersetzungen wurden übersprungen, damit das Live-Ergebnis aktuell bleibt.",
            "La parole est rapide. Certaines traductions anciennes ont été ignorées pour garder le résultat à jour.",
            "El habla va rápido. Se omitieron algunas traducciones anteriores para mantener actualizado el resultado."
         ),
         createEntry("Exit", "終了", "Beenden", "Quitter", "Salir"),
         createEntry("Stored only on this device. Scan a QR code shown on your PC to import the key.",
            "この端末にのみ保存されます。PCに表示したQRコードを読み取ってキーを取り込めます。",
            "Wird nur auf diesem Gerät gespeichert. Scannen Sie den QR-Code auf Ihrem PC, um den Schlüssel zu importieren.",
            "Enregistrée uniquement sur cet appareil. Scannez le QR code affiché sur votre PC pour importer la clé.",
            "Se guarda solo en este dispositivo. Escanea el código QR del PC para importar la clave."
         ),
         createEntry("Hide", "隠す", "Ausblenden", "Masquer", "Ocultar"),
         createEntry("Show", "表示", "Anzeigen", "Afficher", "Mostrar"),
         createEntry("Save", "保存", "Speichern", "Enregistrer", "Guardar"),
         createEntry("Cancel", "キャンセル", "Abbrechen", "Annuler", "Cancelar"),
         createEntry("No browser app is available", "利用できるブラウザーがありません", "Kein Browser verfügbar", "Aucun navigateur disponible", "No hay ningún navegador disponible"),
         createEntry("Close", "閉じる", "Schließen", "Fermer", "Cerrar"),
         createEntry("Text size", "文字サイズ", "Textgröße", "Taille du texte", "Tamaño del texto"),
         createEntry("Open saved translations", "保存した翻訳を開く", "Gespeicherte Übersetzungen öffnen", "Ouvrir les traductions enregistrées", "Abrir traducciones guardadas"),
         createEntry("No saved translations", "保存された翻訳はありません", "Keine gespeicherten Übersetzungen", "Aucune traduction enregistrée", "No hay traducciones guardadas"),
         createEntry("Delete", "削除", "Löschen", "Supprimer", "Eliminar"),
         createEntry("Delete saved record?", "保存した記録を削除しますか？", "Gespeicherten Eintrag löschen?", "Supprimer l’enregistrement ?", "¿Eliminar el registro guardado?"),
         createEntry("Offline speech model", "オフライン音声パック", "Offline-Sprachpaket", "Pack vocal hors ligne", "Paquete de voz sin conexión"),
         createEntry("Prepare the required offline speech pack before first use. It is then available offline.",
            "初回使用前に必要な音声パックを準備してください。準備後はオフラインで使えます。",
            "Bereiten Sie das benötigte Sprachpaket vor der ersten Nutzung vor. Danach ist es offline verfügbar.",
            "Préparez le pack vocal requis avant la première utilisation. Il sera ensuite disponible hors ligne.",
            "Prepara el paquete de voz necesario antes del primer uso. Después estará disponible sin conexión."
         ),
         createEntry("Retry", "再試行", "Erneut versuchen", "Réessayer", "Reintentar"),
         createEntry("Download and prepare", "ダウンロードして準備", "Herunterladen und vorbereiten", "Télécharger et préparer", "Descargar y preparar"),
         createEntry("Cancel download", "ダウンロードをキャンセル", "Download abbrechen", "Annuler le téléchargement", "Cancelar descarga"),
         createEntry("Translating edited original…", "編集した原文を翻訳中…", "Bearbeitetes Original wird übersetzt…", "Traduction du texte original modifié…", "Traduciendo el original editado…"),
         createEntry("Translation updated", "翻訳を更新しました", "Übersetzung aktualisiert", "Traduction mise à jour", "Traducción actualizada"),
         createEntry("Livoce", "Livoce", "Livoce", "Livoce", "Livoce"),
         createEntry("Menu", "メニュー", "Menü", "Menu", "Menú"),
         createEntry("Save original", "原文を保存", "Original speichern", "Enregistrer l’original", "Guardar original"),
         createEntry("Save translation", "翻訳を保存", "Übersetzung speichern", "Enregistrer la traduction", "Guardar traducción"),
         createEntry("Name", "名前", "Name", "Nom", "Nombre"),
         createEntry("Name already exists", "名前はすでに使われています", "Name bereits vorhanden", "Ce nom existe déjà", "El nombre ya existe"),
         createEntry("Replace", "置き換える", "Ersetzen", "Remplacer", "Reemplazar"),
         createEntry("Rename", "名前を変更", "Umbenennen", "Renommer", "Cambiar nombre"),
         createEntry("No original to save", "保存する原文がありません", "Kein Original zum Speichern", "Aucun original à enregistrer", "No hay original que guardar"),
         createEntry("No translation to save", "保存する翻訳がありません", "Keine Übersetzung zum Speichern", "Aucune traduction à enregistrer", "No hay traducción que guardar"),
         createEntry("OK", "OK", "OK", "OK", "Aceptar"),
         createEntry("Could not save", "保存できませんでした", "Speichern fehlgeschlagen", "Impossible d’enregistrer", "No se pudo guardar"),
         createEntry("Open saved original", "保存した原文を開く", "Gespeichertes Original öffnen", "Ouvrir l’original enregistré", "Abrir original guardado"),
         createEntry("Open saved translation", "保存した翻訳を開く", "Gespeicherte Übersetzung öffnen", "Ouvrir la traduction enregistrée", "Abrir traducción guardada"),
         createEntry("No saved documents", "保存した文書はありません", "Keine gespeicherten Dokumente", "Aucun document enregistré", "No hay documentos guardados"),
         createEntry("Delete all originals", "すべての原文を削除", "Alle Originale löschen", "Supprimer tous les originaux", "Eliminar todos los originales"),
         createEntry("Delete all translations", "すべての翻訳を削除", "Alle Übersetzungen löschen", "Supprimer toutes les traductions", "Eliminar todas las traducciones"),
         createEntry("Delete saved document?", "保存した文書を削除しますか？", "Gespeichertes Dokument löschen?", "Supprimer le document enregistré ?", "¿Eliminar el documento guardado?"),
         createEntry("Could not delete. Try again.", "削除できませんでした。もう一度お試しください。", "Löschen fehlgeschlagen. Versuchen Sie es erneut.", "Suppression impossible. Réessayez.", "No se pudo eliminar. Inténtalo de nuevo."),
         createEntry("Delete all saved documents?", "保存した文書をすべて削除しますか？", "Alle gespeicherten Dokumente löschen?", "Supprimer tous les documents enregistrés ?", "¿Eliminar todos los documentos guardados?"),
         createEntry("Some documents could not be deleted. Try again.",
            "一部の文書を削除できませんでした。もう一度お試しください。",
            "Einige Dokumente konnten nicht gelöscht werden. Versuchen Sie es erneut.",
            "Certains documents n’ont pas pu être supprimés. Réessayez.",
            "No se pudieron eliminar algunos documentos. Inténtalo de nuevo."
         ),
         createEntry("Delete all", "すべて削除", "Alle löschen", "Tout supprimer", "Eliminar todo"),
         createEntry("Replace current original?", "現在の原文を置き換えますか？", "Aktuelles Original ersetzen?", "Remplacer l’original actuel ?", "¿Reemplazar el original actual?"),
         createEntry("Replace current translation?", "現在の翻訳を置き換えますか？", "Aktuelle Übersetzung ersetzen?", "Remplacer la traduction actuelle ?", "¿Reemplazar la traducción actual?"),
         createEntry("The current original will be replaced.", "現在の原文は置き換えられます。", "Das aktuelle Original wird ersetzt.", "L’original actuel sera remplacé.", "Se reemplazará el original actual."),
         createEntry("The current translation will be replaced.", "現在の翻訳は置き換えられます。", "Die aktuelle Übersetzung wird ersetzt.", "La traduction actuelle sera remplacée.", "Se reemplazará la traducción actual."),
         createEntry("Continue", "続行", "Weiter", "Continuer", "Continuar"),
         createEntry("Unsaved changes to original", "原文に未保存の変更があります", "Nicht gespeicherte Änderungen am Original", "Modifications non enregistrées de l’original", "Hay cambios sin guardar en el original"),
         createEntry("Continuing will discard these changes.", "続行すると変更は破棄されます。", "Wenn Sie fortfahren, werden diese Änderungen verworfen.", "En continuant, ces modifications seront perdues.", "Si continúas, se descartarán estos cambios."),
         createEntry("Original updated", "原文を更新しました", "Original aktualisiert", "Original mis à jour", "Original actualizado"),
         createEntry("Translate the edited original again?", "編集した原文をもう一度翻訳しますか？", "Bearbeitetes Original erneut übersetzen?", "Retraduire l’original modifié ?", "¿Volver a traducir el original editado?"),
         createEntry("Translate again", "再翻訳", "Erneut übersetzen", "Retraduire", "Volver a traducir"),
         createEntry("Not now", "今はしない", "Nicht jetzt", "Pas maintenant", "Ahora no"),
         createEntry("Swap source and target languages", "入力言語と翻訳先を入れ替える", "Ausgangs- und Zielsprache tauschen", "Inverser les langues source et cible", "Intercambiar los idiomas de origen y destino"),
         createEntry("Never", "しない", "Nie", "Jamais", "Nunca"),
         createEntry("Restore defaults", "既定値に戻す", "Standards wiederherstellen", "Rétablir les valeurs par défaut", "Restaurar valores predeterminados"),
         createEntry("Apply", "適用", "Übernehmen", "Appliquer", "Aplicar"),
         createEntry("Enter a name.", "名前を入力してください。", "Geben Sie einen Namen ein.", "Saisissez un nom.", "Introduce un nombre."),
         createEntry("Name must be at most 80 characters.", "名前は80文字以内にしてください。", "Der Name darf höchstens 80 Zeichen enthalten.", "Le nom doit comporter 80 caractères maximum.", "El nombre no puede superar los 80 caracteres."),
         createEntry("Name contains invalid characters.", "名前に使用できない文字が含まれています。", "Der Name enthält ungültige Zeichen.", "Le nom contient des caractères non valides.", "El nombre contiene caracteres no válidos."),
         createEntry("There is no text to save.", "保存するテキストがありません。", "Es gibt keinen Text zum Speichern.", "Aucun texte à enregistrer.", "No hay texto que guardar."),
         createEntry("Saving is unavailable right now.", "現在は保存できません。", "Speichern ist derzeit nicht verfügbar.", "L’enregistrement est indisponible pour le moment.", "Guardar no está disponible ahora."),
         createEntry("Please try again.", "もう一度お試しください。", "Bitte versuchen Sie es erneut.", "Veuillez réessayer.", "Inténtalo de nuevo."),
         createEntry("Copied", "コピーしました", "Kopiert", "Copié", "Copiado"),
         createEntry("Done", "完了", "Fertig", "Terminé", "Listo"),
         createEntry("Debug", "デバッグ", "Debug", "Diagnostic", "Depuración"),
         createEntry("Speech segmentation settings", "音声分割の設定", "Einstellungen zur Sprachsegmentierung", "Réglages de segmentation vocale", "Ajustes de segmentación de voz"),
         createEntry("Save records", "記録を保存", "Aufzeichnungen speichern", "Enregistrer les sessions", "Guardar registros"),
         createEntry("Source text size", "原文の文字サイズ", "Textgröße des Originals", "Taille du texte source", "Tamaño del texto original"),
         createEntry("Translation text size", "翻訳の文字サイズ", "Textgröße der Übersetzung", "Taille du texte traduit", "Tamaño del texto traducido"),
         createEntry("Speech sensitivity", "音声感度", "Sprachempfindlichkeit", "Sensibilité vocale", "Sensibilidad de voz"),
         createEntry("Max continuous segment", "音声の最大長", "Maximale Sprachsegmentlänge", "Durée maximale d’un segment", "Duración máxima del segmento"),
         createEntry("End silence", "文末の無音", "Stille am Satzende", "Silence de fin", "Silencio final"),
         createEntry("Preparing translation...", "翻訳を準備中…", "Übersetzung wird vorbereitet…", "Préparation de la traduction…", "Preparando la traducción…"),
         createEntry("Translation ready", "翻訳の準備ができました", "Übersetzung bereit", "Traduction prête", "Traducción lista"),
         createEntry("Translation preparation failed", "翻訳の準備に失敗しました", "Übersetzung konnte nicht vorbereitet werden", "Échec de la préparation de la traduction", "No se pudo preparar la traducción"),
         createEntry("Preparing offline model", "オフライン音声パックを準備中", "Offline-Sprachpaket wird vorbereitet", "Préparation du pack vocal hors ligne", "Preparando el paquete de voz sin conexión"),
         createEntry("Offline transcription listening", "オフラインで音声を認識中", "Offline-Spracherkennung läuft", "Reconnaissance vocale hors ligne en cours", "Reconocimiento de voz sin conexión activo"),
         createEntry("Processing captured audio", "録音済みの音声を処理中", "Aufgenommene Sprache wird verarbeitet", "Traitement de l’audio capturé", "Procesando el audio capturado"),
         createEntry("Offline transcription stopped", "オフライン音声認識を停止しました", "Offline-Spracherkennung beendet", "Reconnaissance vocale hors ligne arrêtée", "Reconocimiento sin conexión detenido"),
         createEntry("Offline session failed", "オフラインセッションに失敗しました", "Offline-Sitzung fehlgeschlagen", "Échec de la session hors ligne", "La sesión sin conexión ha fallado"),
         createEntry("Cancelling", "キャンセル中", "Wird abgebrochen", "Annulation en cours", "Cancelando"),
         createEntry("Offline speech recognition is not available for the selected source language",
            "選択した入力言語ではオフライン音声認識を利用できません",
            "Offline-Spracherkennung ist für die gewählte Ausgangssprache nicht verfügbar",
            "La reconnaissance vocale hors ligne n’est pas disponible pour la langue source choisie",
            "El reconocimiento sin conexión no está disponible para el idioma de origen seleccionado"
         ),
         createEntry("Offline model not downloaded", "オフライン音声パックは未ダウンロードです", "Offline-Sprachpaket noch nicht heruntergeladen", "Pack vocal hors ligne non téléchargé", "Paquete de voz sin conexión no descargado"),
         createEntry("Checking offline speech pack", "オフライン音声パックを確認中", "Offline-Sprachpaket wird geprüft", "Vérification du pack vocal hors ligne", "Comprobando el paquete de voz sin conexión"),
         createEntry("Preparing offline speech pack", "オフライン音声パックを準備中", "Offline-Sprachpaket wird vorbereitet", "Préparation du pack vocal hors ligne", "Preparando el paquete de voz sin conexión"),
         createEntry("Downloading model", "音声パックをダウンロード中", "Sprachpaket wird heruntergeladen", "Téléchargement du pack vocal", "Descargando el paquete de voz"),
         createEntry("Offline speech pack ready", "オフライン音声パックの準備完了", "Offline-Sprachpaket bereit", "Pack vocal hors ligne prêt", "Paquete de voz sin conexión listo"),
         createEntry("Microphone initialization failed", "マイクを起動できませんでした", "Mikrofon konnte nicht gestartet werden", "Échec du démarrage du microphone", "No se pudo iniciar el micrófono"),
         createEntry("Microphone permission denied", "マイクの使用が許可されていません", "Mikrofonberechtigung verweigert", "Autorisation du microphone refusée", "Permiso del micrófono denegado"),
         createEntry("Model download/load failed; retry available",
            "音声パックの取得または読み込みに失敗しました。再試行できます",
            "Sprachpaket konnte nicht geladen werden. Sie können es erneut versuchen.",
            "Échec du téléchargement ou du chargement du pack vocal. Vous pouvez réessayer.",
            "Error al descargar o cargar el paquete de voz. Puedes volver a intentarlo."
         ),
         createEntry("Model preparation cancelled; retry available",
            "音声パックの準備をキャンセルしました。再試行できます",
            "Vorbereitung des Sprachpakets abgebrochen. Sie können es erneut versuchen.",
            "Préparation du pack vocal annulée. Vous pouvez réessayer.",
            "Preparación del paquete de voz cancelada. Puedes volver a intentarlo."
         ),
         createEntry("Unsupported offline source language",
            "この入力言語はオフラインで使えません",
            "Ausgangssprache wird offline nicht unterstützt",
            "Langue source non prise en charge hors ligne",
            "Idioma de origen no compatible sin conexión"
         ),
         createEntry("Cancelling model preparation", "音声パックの準備をキャンセル中", "Vorbereitung des Sprachpakets wird abgebrochen", "Annulation de la préparation du pack vocal", "Cancelando la preparación del paquete de voz"),
         createEntry("Vietnamese speech pack · Gipformer 1.5",
            "ベトナム語音声パック · Gipformer 1.5",
            "Vietnamesisches Sprachpaket · Gipformer 1.5",
            "Pack vocal vietnamien · Gipformer 1.5",
            "Paquete de voz vietnamita · Gipformer 1.5"
         ),
         createEntry("East Asian languages speech pack · Chinese, Japanese and Korean · about 230 MB",
            "東アジア言語の音声パック · 中国語、日本語、韓国語 · 約230 MB",
            "Sprachpaket für Ostasien · Chinesisch, Japanisch und Koreanisch · ca. 230 MB",
            "Pack vocal d’Asie de l’Est · chinois, japonais et coréen · environ 230 Mo",
            "Paquete de voz de Asia Oriental · chino, japonés y coreano · unos 230 MB"
         ),
         createEntry("European languages speech pack · English, Portuguese, Spanish, French, German and more · about 640 MB",
            "ヨーロッパ言語の音声パック · 英語、ポルトガル語、スペイン語、フランス語、ドイツ語など · 約640 MB",
            "Sprachpaket für europäische Sprachen · Englisch, Portugiesisch, Spanisch, Französisch, Deutsch und weitere · ca. 640 MB",
            "Pack vocal pour les langues européennes · anglais, portugais, espagnol, français, allemand et autres · environ 640 Mo",
            "Paquete de voz para idiomas europeos · inglés, portugués, español, francés, alemán y más · unos 640 MB"
         ),
         createEntry("Finishing", "終了処理中", "Wird abgeschlossen", "Finalisation", "Finalizando"),
         createEntry("Retry recognition", "音声認識を再試行", "Erkennung erneut versuchen", "Réessayer la reconnaissance", "Reintentar reconocimiento"),
         createEntry("Stop", "停止", "Stopp", "Arrêter", "Detener"),
         createEntry("Start", "開始", "Starten", "Démarrer", "Iniciar"),
         createEntry("Ready", "準備完了", "Bereit", "Prêt", "Listo"),
         createEntry("Connecting", "接続中", "Verbindung wird hergestellt", "Connexion en cours", "Conectando"),
         createEntry("Listening and translating", "音声を聞き取り翻訳中", "Wird angehört und übersetzt", "Écoute et traduction en cours", "Escuchando y traduciendo"),
         createEntry("Stopped", "停止しました", "Gestoppt", "Arrêté", "Detenido"),
         createEntry("Error", "エラー", "Fehler", "Erreur", "Error"),
         createEntry("Chinese", "中国語", "Chinesisch", "chinois", "chino"),
         createEntry("Portuguese", "ポルトガル語", "Portugiesisch", "portugais", "portugués"),
         createEntry("English", "英語", "Englisch", "anglais", "inglés"),
         createEntry("Automatic language", "自動言語", "Automatische Sprache", "Langue automatique", "Idioma automático"),
         createEntry("Japanese", "日本語", "Japanisch", "japonais", "japonés"),
         createEntry("Korean", "韓国語", "Koreanisch", "coréen", "coreano"),
         createEntry("selected language", "選択した言語", "ausgewählte Sprache", "langue sélectionnée", "idioma seleccionado"),
         createEntry("Waiting for transcription...", "文字起こしを待っています…", "Warte auf Transkription…", "En attente de la transcription…", "Esperando la transcripción…"),
         createEntry("Waiting for translation...", "翻訳を待っています…", "Warte auf Übersetzung…", "En attente de la traduction…", "Esperando la traducción…"),
         createEntry("Debug information", "デバッグ情報", "Debug-Informationen", "Informations de diagnostic", "Información de depuración"),
         createEntry("Original", "原文", "Original", "Original", "Original"),
         createEntry("Translation", "翻訳", "Übersetzung", "Traduction", "Traducción"),
         createEntry("Ready to start", "開始できます", "Bereit zum Start", "Prêt à démarrer", "Listo para empezar"),
         createEntry("Preparing speech recognition...", "音声認識を準備中…", "Spracherkennung wird vorbereitet…", "Préparation de la reconnaissance vocale…", "Preparando el reconocimiento de voz…"),
         createEntry("Starting microphone...", "マイクを起動中…", "Mikrofon wird gestartet…", "Démarrage du microphone…", "Iniciando el micrófono…"),
         createEntry("Processing the final speech segment...", "最後の音声区間を処理中…", "Letzter Sprachabschnitt wird verarbeitet…", "Traitement du dernier segment vocal…", "Procesando el último segmento de voz…"),
         createEntry("Completed", "完了しました", "Abgeschlossen", "Terminé", "Completado"),
         createEntry("The session failed", "セッションに失敗しました", "Die Sitzung ist fehlgeschlagen", "La session a échoué", "La sesión ha fallado"),
         createEntry("Speech settings restored", "音声設定を初期値に戻しました", "Spracheinstellungen zurückgesetzt", "Réglages vocaux rétablis", "Ajustes de voz restaurados"),
         createEntry("Speech settings updated", "音声設定を更新しました", "Spracheinstellungen aktualisiert", "Réglages vocaux mis à jour", "Ajustes de voz actualizados"),
         createEntry("Debug visibility updated", "デバッグ表示を更新しました", "Debug-Anzeige aktualisiert", "Affichage du diagnostic mis à jour", "Visibilidad de depuración actualizada"),
         createEntry("Languages updated", "言語を更新しました", "Sprachen aktualisiert", "Langues mises à jour", "Idiomas actualizados"),
         createEntry("Translation updated", "翻訳を更新しました", "Übersetzung aktualisiert", "Traduction mise à jour", "Traducción actualizada"),
         createEntry("Could not update the translation. Try again.", "翻訳を更新できませんでした。もう一度お試しください。", "Übersetzung konnte nicht aktualisiert werden. Versuchen Sie es erneut.", "Impossible de mettre à jour la traduction. Réessayez.", "No se pudo actualizar la traducción. Inténtalo de nuevo."),
         createEntry("Status updated", "状態を更新しました", "Status aktualisiert", "État mis à jour", "Estado actualizado")
      };
      // Kotlin's toMap keeps the last pair when keys repeat, so "Translation updated", listed
      // twice with equal values, ends up as a single key. The map is assigned here once, before
      // any static method of the class can run.
      entries = kotlin.collections.MapsKt.toMap(allEntries);
   }
}
