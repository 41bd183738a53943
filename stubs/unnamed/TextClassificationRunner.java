package unnamed;

import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;

// Stand-in for Compose's text-classification runner (the selection toolbar's classify step): it
// classifies the whole text with the platform classifier and keeps the result.
public final class TextClassificationRunner {
    public TextClassification lastResult;

    public Object classify(CharSequence text, long selection, TextClassifier classifier, Object continuation) {
        lastResult = classifier.classifyText(new TextClassification.Request.Builder(text, 0, text.length()).build());
        return kotlin.Unit.INSTANCE;
    }
}
