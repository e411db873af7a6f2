package model;

/**
 * A message row: Textos sets the text, the message adapters show it.
 */
public class MessageItem {
    public String text;

    public String getText() {
        return text;
    }
}
