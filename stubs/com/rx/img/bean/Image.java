// Stub: picked-image bean of the maker's com.rx.img picker (not served).
package com.rx.img.bean;

public class Image {

    /** File path of the picked image. */
    public String path;

    public Image(String path) {
        this.path = path;
    }
}
