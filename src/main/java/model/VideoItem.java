package model;

/**
 * A list row of Imagens and Videos: a category, a sub-menu or a picture or video. The parsers fill
 * title, image and link; the click handlers also read them as name, description and url.
 */
public class VideoItem {
    public String title;
    public String image;
    public String link;
    public String stream;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumbnail(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getStream() {
        return stream;
    }

    public String getUrl() {
        return link;
    }

    public String getName() {
        return title;
    }

    public String getDescription() {
        return title;
    }
}
