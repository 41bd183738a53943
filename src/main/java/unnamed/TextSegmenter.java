/*
 * Splits long text into chunks whose concatenation equals the input, and joins segments back
 * according to language. splitText splits a 'zh' tag by code points using ICU break iterators, and
 * en, pt, fr, es, it or de tags by whitespace-separated words; any other language comes back as
 * one chunk. Both paths cut windows of up to 80 units, search the window's later part for sentence
 * ends, then clause separators, then weaker breaks, and advance a TextCursor. They return null
 * when a cut cannot advance or the chunks fail to rebuild the text.
 */
package unnamed;

import android.icu.text.BreakIterator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class TextSegmenter {
    /**
     * Punctuation that ends a sentence: ASCII marks plus non-ASCII equivalents and an ellipsis.
     */
    public static final Set sentenceEndChars = CollectionUtils3.setOf(new Character[]{'.', '!', '?', '\u3002', '\uff01', '\uff1f', '\u2026'});
    public static final Set clauseSeparators = CollectionUtils3.setOf(new Character[]{',', ';', ':', '\uff0c', '\uff1b', '\uff1a', '\u3001'});

    /**
     * Adds each break after i, up to and including i2, in increasing order, and stops at
     * BreakIterator.DONE (-1).
     */
    public static void addBoundaries(BreakIterator breakIterator, int i, int i2, LinkedHashSet linkedHashSet) {
        for (int following = breakIterator.following(i); following != -1 && following <= i2; following = breakIterator.next()) {
            linkedHashSet.add(Integer.valueOf(following));
        }
    }

    public static int codePointLength(String str) {
        str.getClass();
        return str.codePointCount(0, str.length());
    }

    /**
     * ':' follows '9' in ASCII, so this accepts exactly '0' to '9'.
     */
    public static boolean isAsciiDigit(char c) {
        return '0' <= c && c < ':';
    }

    /**
     * A 'zh' prefix or the exact tag 'ja' joins segments with no separator. Every other tag,
     * 'ja-JP' included, joins with spaces after mapping each segment through ElementFunction, and
     * then trims the result.
     */
    public static String joinSegments(String language, ArrayList segments) {
        language.getClass();
        Locale locale = Locale.ROOT;
        locale.getClass();
        String lowerCase = language.toLowerCase(locale);
        lowerCase.getClass();
        if (!StringUtil.startsWith(lowerCase, "zh", false) && !lowerCase.equals("ja")) {
            return kotlin.text.StringsKt.trim((CharSequence) CollectionUtils.joinToString(segments, " ", null, null, new ElementFunction((byte) 8), 30)).toString();
        }
        return CollectionUtils.joinToString(segments, "", null, null, null, 62);
    }

    /**
     * Clamps count to the code points left after start, so the result never passes str.length().
     * For example, 'abc' with start 1 and count 80 gives min(80, 2) = 2 and returns 3.
     */
    public static int offsetByCodePoints(int start, int count, String str) {
        return str.offsetByCodePoints(start, Math.min(count, str.codePointCount(start, str.length())));
    }

    /**
     * Keeps, in set order, the candidates that lie in [i, i2], are character boundaries, split
     * neither CR LF nor a number, and lie strictly after the cursor, so any kept cut moves
     * forward.
     */
    public static final ArrayList filterBoundaries(int i, int i2, BreakIterator breakIterator, String str, TextCursor textCursor, LinkedHashSet linkedHashSet) {
        ArrayList arrayList = new ArrayList();
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            int intValue = ((Number) next).intValue();
            if (intValue >= i && intValue <= i2 && breakIterator.isBoundary(intValue) && !isInsideCrLf(str, intValue)
                    && !isInsideNumber(str, intValue) && intValue > textCursor.position) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * Returns one chunk for short text (at most 80 words or 80 code points), at least two chunks
     * otherwise, or null when no valid cut is found.
     */
    public static List<String> splitText(String text, String language) {
        text.getClass();
        Locale locale = Locale.ROOT;
        locale.getClass();
        String lowerCase = language.toLowerCase(locale);
        lowerCase.getClass();
        boolean startsWith = StringUtil.startsWith(lowerCase, "zh", false);
        // Prefixes are matched on the tag lowercased with Locale.ROOT, so 'EN-us' counts as
        // English.
        if (!startsWith) {
            if (StringUtil.startsWith(lowerCase, "en", false) || StringUtil.startsWith(lowerCase, "pt", false) || StringUtil.startsWith(lowerCase, "fr", false) || StringUtil.startsWith(lowerCase, "es", false) || StringUtil.startsWith(lowerCase, "it", false) || StringUtil.startsWith(lowerCase, "de", false)) {
                RegexHolder t0 = new RegexHolder("\\S+");
                int length = text.length();
                if (length < 0) {
                    throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + text.length());
                }
                kotlin.sequences.Sequence t4 = t0.findAll(text, 0);
                List list = SequenceOps.toList(t4);
                int size = list.size();
                // Word path: text with more than 80 words is cut one window of 80 words at a time.
                if (size <= 80) {
                    return ListFactory.of(text);
                }
                ArrayList arrayList = new ArrayList();
                TextCursor textCursor = new TextCursor();
                int i = 0;
                while (i < list.size()) {
                    int min = Math.min(i + 80, size);
                    if (min == size) {
                        String substring = text.substring(textCursor.position);
                        substring.getClass();
                        arrayList.add(substring);
                        break;
                    }
                    // i2 lies just past the window's last word and i3 at its middle word, so a
                    // punctuation cut must fall in the later half. For example, i 0 covers words
                    // 0-79 with i3 at word 40.
                    int i2 = ((RegexMatcher) list.get(min - 1)).range().end + 1;
                    int i3 = ((RegexMatcher) list.get(((min - i) / 2) + i)).range().start;
                    // Sentence ends are tried first, then clause separators, then a cut right
                    // after the window's last word.
                    Integer c = findBreakAfter(textCursor, i2, i3, text, sentenceEndChars);
                    if (c == null) {
                        c = findBreakAfter(textCursor, i2, i3, text, clauseSeparators);
                        if (c == null) {
                            c = Integer.valueOf(i2);
                        }
                    }
                    int intValue = c.intValue();
                    // A cut that does not advance, or that reaches the end of the text, aborts
                    // with null.
                    if (intValue <= textCursor.position || intValue >= text.length()) {
                        return null;
                    }
                    String substring2 = text.substring(textCursor.position, intValue);
                    substring2.getClass();
                    arrayList.add(substring2);
                    textCursor.position = intValue;
                    // Whitespace after the cut is skipped and appended to the chunk just closed,
                    // so no characters are lost between chunks.
                    while (textCursor.position < text.length() && ModifierHelper.isWhitespace(text.charAt(textCursor.position))) {
                        textCursor.position++;
                    }
                    int i4 = textCursor.position;
                    if (i4 > intValue) {
                        int size2 = arrayList.size() - 1;
                        String substring3 = text.substring(intValue, i4);
                        arrayList.set(size2, ((Object) arrayList.get(size2)) + substring3);
                    }
                    // resume from the first word that starts at or after the cursor
                    Iterator it = list.iterator();
                    int i5 = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            i5 = -1;
                            break;
                        }
                        if (((RegexMatcher) it.next()).range().start >= textCursor.position) {
                            break;
                        }
                        i5++;
                    }
                    // When no word starts at or after the cursor, for example when only whitespace
                    // follows the cut, the split ends with null.
                    if (i5 < 0) {
                        return null;
                    }
                    i = i5;
                }
                String joined = CollectionUtils.joinToString(arrayList, "", null, null, null, 62);
                // The result is accepted only when it has several chunks that rebuild the text
                // exactly.
                if (arrayList.size() > 1 && joined.equals(text)) {
                    return arrayList;
                }
                return null;
            }
            return ListFactory.of(text);
        }
        // Code-point path: Locale.forLanguageTag gets the tag in its original case, and all three
        // iterators work over the same text.
        Locale forLanguageTag = Locale.forLanguageTag(language);
        forLanguageTag.getClass();
        if (codePointLength(text) <= 80) {
            return ListFactory.of(text);
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance(forLanguageTag);
        characterInstance.setText(text);
        BreakIterator sentenceInstance = BreakIterator.getSentenceInstance(forLanguageTag);
        sentenceInstance.setText(text);
        BreakIterator wordInstance = BreakIterator.getWordInstance(forLanguageTag);
        wordInstance.setText(text);
        ArrayList arrayList2 = new ArrayList();
        TextCursor textCursor2 = new TextCursor();
        while (textCursor2.position < text.length()) {
            // c2 lies 80 code points past the cursor and c3 lies 40, and candidates must fall
            // within [c3, c2].
            int c2 = offsetByCodePoints(textCursor2.position, 80, text);
            if (c2 >= text.length()) {
                String substring4 = text.substring(textCursor2.position);
                substring4.getClass();
                arrayList2.add(substring4);
                break;
            }
            int c3 = offsetByCodePoints(textCursor2.position, 40, text);
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            // Sentence candidates come from ICU plus the position after each newline, carriage
            // return or sentence-end char. Clause candidates follow each separator, and word
            // candidates come from ICU.
            addBoundaries(sentenceInstance, textCursor2.position, c2, linkedHashSet);
            for (int i8 = textCursor2.position; i8 < c2; i8++) {
                if (text.charAt(i8) == '\n' || text.charAt(i8) == '\r' || sentenceEndChars.contains(Character.valueOf(text.charAt(i8)))) {
                    linkedHashSet.add(Integer.valueOf(i8 + 1));
                }
            }
            LinkedHashSet linkedHashSet2 = new LinkedHashSet();
            for (int i9 = textCursor2.position; i9 < c2; i9++) {
                if (clauseSeparators.contains(Character.valueOf(text.charAt(i9)))) {
                    linkedHashSet2.add(Integer.valueOf(i9 + 1));
                }
            }
            LinkedHashSet linkedHashSet3 = new LinkedHashSet();
            addBoundaries(wordInstance, textCursor2.position, c2, linkedHashSet3);
            // The three filtered lists go into SequenceOps.merge in sentence, clause, word order,
            // and the first value it yields becomes the cut.
            MergedSequence u = SequenceOps.merge(new ArraySequence(new List[]{filterBoundaries(c3, c2, characterInstance, text, textCursor2, linkedHashSet), filterBoundaries(c3, c2, characterInstance, text, textCursor2, linkedHashSet2), filterBoundaries(c3, c2, characterInstance, text, textCursor2, linkedHashSet3)}, (byte) 0), new ElementFunction((byte) 7));
            SequenceIterator t = new SequenceIterator(u);
            Integer num = (Integer) (!t.hasNext() ? null : t.next());
            if (num == null) {
                int preceding;
                // step back over character breaks that fall inside a number
                for (preceding = characterInstance.preceding(c2 + 1); preceding > textCursor2.position && isInsideNumber(text, preceding); preceding = characterInstance.preceding(preceding)) {
                }
                // The fallback starts at the last character break at or before c2. If stepping
                // back past number-internal breaks reaches the cursor, no cut exists and null is
                // returned.
                if (preceding <= textCursor2.position) {
                    return null;
                }
                num = Integer.valueOf(preceding);
            }
            int intValue3 = num.intValue();
            String substring5 = text.substring(textCursor2.position, intValue3);
            substring5.getClass();
            arrayList2.add(substring5);
            textCursor2.position = intValue3;
        }
        if (arrayList2.size() > 1 && CollectionUtils.joinToString(arrayList2, "", null, null, null, 62).equals(text)) {
            return arrayList2;
        }
        return null;
    }

    /**
     * Scans positions from the cursor up to i (exclusive) for a char in set whose cut p+1 is at
     * least i2 and that is followed by whitespace or the text end. It returns the last such p+1,
     * or null. For example, 'Ab. Cd! Ef' with cursor 0, i 10 and i2 0 matches 2 and 6 and returns
     * 7.
     */
    public static final Integer findBreakAfter(TextCursor textCursor, int i, int i2, String str, Set set) {
        IndexRange range = CollectionUtils3.until(textCursor.position, i);
        ArrayList arrayList = new ArrayList();
        Iterator it = range.iterator();
        while (true) {
            IndexRangeIterator rangeIterator = (IndexRangeIterator) it;
            if (!rangeIterator.hasMore) {
                break;
            }
            Object next = rangeIterator.next();
            int intValue = ((Number) next).intValue();
            int i3 = intValue + 1;
            if (i3 >= i2 && set.contains(Character.valueOf(str.charAt(intValue))) && (i3 == str.length() || ModifierHelper.isWhitespace(str.charAt(i3)))) {
                arrayList.add(next);
            }
        }
        Integer num = (Integer) CollectionUtils.lastOrNull(arrayList);
        if (num != null) {
            return Integer.valueOf(num.intValue() + 1);
        }
        return null;
    }

    /**
     * True when i falls between a '\r' and the '\n' after it, for example index 2 in 'a\r\nb'.
     */
    public static boolean isInsideCrLf(String str, int i) {
        return i > 0 && i < str.length() && str.charAt(i - 1) == '\r' && str.charAt(i) == '\n';
    }

    /**
     * True when a cut at i would split digits ('12' at 1), fall after a '.' between digits ('3.5'
     * at 2), or fall before such a '.' ('3.5' at 1). An index of 0, or one at or past the end, is
     * never inside.
     */
    public static boolean isInsideNumber(String str, int i) {
        if (i > 0 && i < str.length()) {
            int i1 = i - 1;
            if ((!isAsciiDigit(str.charAt(i1)) || !isAsciiDigit(str.charAt(i)))
                    && (i < 2 || str.charAt(i1) != '.' || !isAsciiDigit(str.charAt(i - 2)) || !isAsciiDigit(str.charAt(i)))) {
                int i2 = i + 1;
                if (i2 >= str.length() || str.charAt(i) != '.' || !isAsciiDigit(str.charAt(i1)) || !isAsciiDigit(str.charAt(i2))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
