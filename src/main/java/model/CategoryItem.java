package model;

import java.util.ArrayList;

/**
 * A category row: Textos fills the title, image and messages from its catalogue, Categs builds
 * its sections from an image address and a title. The adapters show getName().
 */
public class CategoryItem {
    public String titulo;
    public String imagem;
    public ArrayList<String> msg;

    public CategoryItem() {
    }

    public CategoryItem(String imageUrl, String title) {
        this.imagem = imageUrl;
        this.titulo = title;
    }

    public ArrayList<String> getMsg() {
        return msg;
    }

    public String getName() {
        return titulo;
    }
}
