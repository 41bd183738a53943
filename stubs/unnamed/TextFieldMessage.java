package unnamed;

// Stand-in for the message TextFieldBuilder reads and writes (a generated protobuf-lite message).
public interface TextFieldMessage {
    String getText();

    void setText(String text);
}
