package model;

/**
 * A row of the editor's font grid: the font's name as shown.
 */
public class FontItem {
    public String name;

    public FontItem(String name) {
        this.name = name;
    }
}
