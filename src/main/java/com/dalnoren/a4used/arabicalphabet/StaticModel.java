package com.dalnoren.a4used.arabicalphabet;

/**
 * One quiz entry: the word picture that answers it (name) and the letter picture asked (image).
 */
public class StaticModel {

    /**
     * Both values are set only by the constructor; nothing changes them later.
     */
    private int name;
    private int image;

    public StaticModel(int name, int image) {
        this.name = name;
        this.image = image;
    }

    public int getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
