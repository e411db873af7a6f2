package model;

/**
 * An audio category or sub-menu entry as Audios parses it ("titulo", "link", "gênero", "stream",
 * and the image Audios sets), and the row that app.adapters.CategoryAdapter shows.
 */
public class AudioItem {
    public String title;
    public String link;
    public String genre;
    /** "play" (a voice's message list) or "menu" (a sub-menu). */
    public String stream;
    public String image;

    public String getUrl() {
        return link;
    }

    public String getAction() {
        return stream;
    }

    /** Sub-menu entries get no image: they answer an empty text. */
    public String getImage() {
        return image == null ? "" : image;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return title;
    }

    public String getLabel() {
        return genre;
    }
}
