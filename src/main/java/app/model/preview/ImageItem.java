package app.model.preview;

/**
 * One photo of the photo browser: its local path or URL.
 */
public class ImageItem {
    public String path;
}
