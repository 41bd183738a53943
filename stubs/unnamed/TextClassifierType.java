package unnamed;

// Stand-in for Compose's text-classifier widget type (ApiHelper.createTextClassifier): ordinal 0 is an
// edit text, 1 a text view.
public enum TextClassifierType {
    EditText,
    TextView
}
