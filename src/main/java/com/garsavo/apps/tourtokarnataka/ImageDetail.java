/*
 * Holds one home-grid tile's data, which the image adapter reads to draw the tile and to name the
 * category that a tap opens.
 */
package com.garsavo.apps.tourtokarnataka;

/**
 * One grid tile: the category's name and its image.
 */
public class ImageDetail {

    private String displayText;
    /**
     * A drawable resource id, handed to setImageResource.
     */
    private int imageId;

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }
}
