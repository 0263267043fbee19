/*
 * Holds a UCropView in a public final field and implements OverlayViewListener, declaring no
 * methods beyond its constructor.
 */
package app.crop.wrap;

import androidx.annotation.NonNull;

import com.yalantis.ucrop.view.UCropView;

import app.crop.callback.OverlayViewListener;

public class CropViewCallbackAdapter implements OverlayViewListener {

    @NonNull
    public final UCropView cropView;

    public CropViewCallbackAdapter(@NonNull UCropView cropView) {
        this.cropView = cropView;
    }
}
