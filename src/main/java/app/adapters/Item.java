package app.adapters;

/**
 * class to represent the files to be clicked in listView
 * @see MessageAdapter
 */

public class Item {
    public String image;
    public String name;

    /**
     * The image field is not set here and stays null until setImage is called.
     */
    public Item(String name) {

        this.name = name;

    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setImage(String strImage) {
        this.image = strImage;
    }
}
