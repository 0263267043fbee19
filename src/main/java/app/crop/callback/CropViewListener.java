package app.crop.callback;

/**
 * Listener a crop view registers for changes of its crop bounds (see CropViewAdapter).
 */
public interface CropViewListener {
}
