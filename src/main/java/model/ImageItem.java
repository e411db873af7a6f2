package model;

/**
 * A row of the editor's background list: its title and the address of its picture.
 */
public class ImageItem {
    public String title;
    public String image;

    public String getImage() {
        return image;
    }
}
