// Stand-in for the Tap ad SDK (com.tapsdk.tapad): one image of a feed ad.
package com.tapsdk.tapad.model.entities;

public class ImageInfo {
    public final String imageUrl;
    public final int width;
    public final int height;

    public ImageInfo(String imageUrl, int width, int height) {
        this.imageUrl = imageUrl;
        this.width = width;
        this.height = height;
    }
}
