package imagefav;

/**
 * A favourite image, as listed by ImageRepository.
 */
public class ImageItem {
    private final String link;

    public ImageItem(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }
}
