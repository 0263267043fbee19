/*
 * Wraps a UCropView in a public final field and implements CropViewListener, declaring no methods
 * of its own.
 */
package app.crop.wrap;

import androidx.annotation.NonNull;

import com.yalantis.ucrop.view.UCropView;

import app.crop.callback.CropViewListener;

public class CropViewAdapter implements CropViewListener {

    @NonNull
    public final UCropView cropView;

    public CropViewAdapter(@NonNull UCropView cropView) {
        this.cropView = cropView;
    }
    
}
