/*
 * Holds a writing draft's title, image title, content and image list in memory, with null checks
 * on the three strings.
 */
package com.mivotec.study.bean;

import java.util.List;

public final class WritingDraft {
    /**
     * Starts as null, and setImages accepts null. The three strings differ: they start empty, and
     * their setters throw IllegalArgumentException on null.
     */
    public List<String> images;
    
    public String title = "";

    public String imageTitle = "";
    
    public String content = "";
    
    /**
     * Returns the held list itself rather than a copy, so a caller's changes to it show in the
     * draft.
     */
    public final List<String> getImages() {
        return this.images;
    }
    
    public final void setImages(List<String> images) {
        this.images = images;
    }
    
    public final String getTitle() {
        return this.title;
    }
    
    public final void setTitle(String title) {
        if(title == null)
            throw new IllegalArgumentException();

        this.title = title;
    }

    public final String getImageTitle() {
        return this.imageTitle;
    }

    public final void setImageTitle(String imageTitle) {
        if(imageTitle == null)
            throw new IllegalArgumentException();

        this.imageTitle = imageTitle;
    }

    public final String getContent() {
        return this.content;
    }
    
    public final void setContent(String content) {
        if(content == null)
            throw new IllegalArgumentException();

        this.content = content;
    }
}
