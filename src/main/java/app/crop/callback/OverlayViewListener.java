package app.crop.callback;

/**
 * Listener a crop view registers for changes of its overlay (see CropViewCallbackAdapter).
 */
public interface OverlayViewListener {
}
