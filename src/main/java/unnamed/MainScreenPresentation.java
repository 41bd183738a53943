/*
 * Immutable value with what the main screen shows: source and target languages, interim original
 * text, display blocks, input and output text, and a live status line. equals, hashCode and
 * toString each cover all seven fields in declaration order.
 */
package unnamed;

import java.util.List;

public final class MainScreenPresentation {
      public final LanguageOption sourceLanguage;
      public final LanguageOption targetLanguage;
      public final String interimOriginal;
      public final List originalDisplayBlocks;
      public final String displayedInput;
      public final String displayedOutput;
      public final String liveStatus;

      /**
       * The parameter is a BlockList but is stored in the raw List field; the reference is kept,
       * not copied.
       */
      public MainScreenPresentation(LanguageOption sourceLanguage, LanguageOption targetLanguage, String interimOriginal, BlockList originalDisplayBlocks, String displayedInput, String displayedOutput, String liveStatus) {
         this.sourceLanguage = sourceLanguage;
         this.targetLanguage = targetLanguage;
         this.interimOriginal = interimOriginal;
         this.originalDisplayBlocks = originalDisplayBlocks;
         this.displayedInput = displayedInput;
         this.displayedOutput = displayedOutput;
         this.liveStatus = liveStatus;
      }

      /**
       * The two languages go through IdentityUtils.equal. The other five fields call equals on
       * this instance's value, so those fields must be non-null.
       */
      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof MainScreenPresentation)) {
            return false;
         } else {
            MainScreenPresentation that = (MainScreenPresentation)other;
            return IdentityUtils.equal(this.sourceLanguage, that.sourceLanguage)
                  && IdentityUtils.equal(this.targetLanguage, that.targetLanguage)
                  && this.interimOriginal.equals(that.interimOriginal)
                  && this.originalDisplayBlocks.equals(that.originalDisplayBlocks)
                  && this.displayedInput.equals(that.displayedInput)
                  && this.displayedOutput.equals(that.displayedOutput)
                  && this.liveStatus.equals(that.liveStatus);
         }
      }

      @Override
      public final int hashCode() {
         // sourceLanguage's hash times 31, plus targetLanguage's hash, times 31, then each string
         // and the block list is folded in through HashMixer with 31. liveStatus's hash is added
         // to the last result. Both language fields must be non-null.
         int result = this.sourceLanguage.hashCode() * 31;
         int withOriginal = HashMixer.addString((this.targetLanguage.hashCode() + result) * 31, 31, this.interimOriginal);
         int withOutput = HashMixer.addString(HashMixer.addString(HashMixer.addList(this.originalDisplayBlocks, withOriginal, 31), 31, this.displayedInput), 31, this.displayedOutput);
         return this.liveStatus.hashCode() + withOutput;
      }

      @Override
      public final String toString() {
         // Gives MainScreenPresentation(sourceLanguage=..., ..., liveStatus=...) with the fields
         // in declaration order.
         StringBuilder builder = new StringBuilder("MainScreenPresentation(sourceLanguage=");
         builder.append(this.sourceLanguage);
         builder.append(", targetLanguage=");
         builder.append(this.targetLanguage);
         builder.append(", interimOriginal=");
         builder.append(this.interimOriginal);
         builder.append(", originalDisplayBlocks=");
         builder.append(this.originalDisplayBlocks);
         builder.append(", displayedInput=");
         StringHelpers.appendAll(builder, this.displayedInput, ", displayedOutput=", this.displayedOutput, ", liveStatus=");
         return StringHelpers.appendAndBuild(builder, this.liveStatus, ")");
      }
   }
