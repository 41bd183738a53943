package unnamed;

/**
 * One valid pointer file of a saved text's folder (current-a or current-b): its generation
 * number (line one), the pointer file's name, and the generation directory it names (line two).
 * The save writes the next number into the pointer that is not the newest, then renames it in.
 */
public final class GenerationPointer {
    public final long generation;
    public final String name;
    public final String generationName;

    public GenerationPointer(long generation, String name, String generationName) {
        this.generation = generation;
        this.name = name;
        this.generationName = generationName;
    }
}
