package com.king.camera.scan;

/** What an analyzer found in one frame (the frame's size and the result). */
public class a_2<T> {

    private final int imageWidth;
    private final int imageHeight;
    private final T result;

    public a_2(int imageWidth, int imageHeight, T result) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.result = result;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public T getResult() {
        return result;
    }
}
