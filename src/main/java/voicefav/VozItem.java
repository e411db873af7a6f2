package voicefav;

/**
 * A favourite audio message, as listed by VozRepository. ImageMessageAdapter reads the same
 * values as url (the audio address), imageUrl and gender (the voice).
 */
public class VozItem {
    private final String title;
    private final String image;
    private final String link;
    private final String voice;

    public VozItem(String title, String image, String link, String voice) {
        this.title = title;
        this.image = image;
        this.link = link;
        this.voice = voice;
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

    public String getVoice() {
        return voice;
    }

    public String getUrl() {
        return link;
    }

    public String getImageUrl() {
        return image;
    }

    public String getGender() {
        return voice;
    }
}
