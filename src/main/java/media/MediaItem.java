/*
 * Carries one video's address, descriptive texts, duration and ordered cover addresses, and
 * round-trips them through a Bundle under fixed keys. toBundle and fromBundle must use the same
 * key strings, because a mismatched key reads back as null or 0.
 */
package media;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * A video to play: its address, texts and cover images, handed to the player as a Bundle.
 */
public class MediaItem {
    public String videoUrl;
    public String title;
    public String subtitle;
    public String studio;
    public String category;
    public String description;
    public String notes;
    public String contentType;
    public int duration;
    public ArrayList<String> images = new ArrayList<>();

    public void addImage(String url) {
        images.add(url);
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /** The i-th added image, or null when fewer were added. */
    public String getCoverUrl(int i) {
        // Index 0 is the first image added. With two images, getCoverUrl(2) gives null.
        return i < images.size() ? images.get(i) : null;
    }

    public String getImageUrl() {
        return getCoverUrl(0);
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Bundle toBundle() {
        Bundle b = new Bundle();
        b.putString("videoUrl", videoUrl);
        b.putString("title", title);
        b.putString("subtitle", subtitle);
        b.putString("studio", studio);
        b.putString("category", category);
        b.putString("description", description);
        b.putString("notes", notes);
        b.putString("contentType", contentType);
        b.putInt("duration", duration);
        // The covers are stored as a string ArrayList under the key images.
        b.putStringArrayList("images", images);
        return b;
    }

    public static MediaItem fromBundle(Bundle b) {
        MediaItem m = new MediaItem();
        m.videoUrl = b.getString("videoUrl");
        m.title = b.getString("title");
        m.subtitle = b.getString("subtitle");
        m.studio = b.getString("studio");
        m.category = b.getString("category");
        m.description = b.getString("description");
        m.notes = b.getString("notes");
        m.contentType = b.getString("contentType");
        // A missing duration reads as 0.
        m.duration = b.getInt("duration");
        // A Bundle without the images key leaves images null here, not an empty list.
        m.images = b.getStringArrayList("images");
        return m;
    }
}
