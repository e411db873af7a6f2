/*
 * Immutable holder of one favourite video's title, cover picture address and video address, filled
 * once by the constructor and only read through its three getters.
 */
package videostore;

/**
 * A favourite video, as listed by FavVideoStore.
 */
public class VideoItem {
    private final String title;
    private final String imageUrl;
    private final String videoUrl;

    public VideoItem(String title, String imageUrl, String videoUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
