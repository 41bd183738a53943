package unnamed;

/** Stand-in for the document format value the document task (TranslationPipelineTask kind 4) hands the translator (obfuscated mf2): only passed on. */
public interface mf2 {
}
