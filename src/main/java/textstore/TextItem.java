package textstore;

/**
 * A favourite text, as listed by FavTextStore.
 */
public class TextItem {
    private final String text;

    public TextItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
