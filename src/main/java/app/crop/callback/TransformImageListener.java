package app.crop.callback;

/**
 * Listener an image view registers for its load and transform events (see TransformImageAdapter).
 */
public interface TransformImageListener {
}
