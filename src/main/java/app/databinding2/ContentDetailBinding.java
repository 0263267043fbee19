/*
 * Binds a detail layout made of one text and four image groups, each group being a layout, an
 * image and a label. The constructor maps the root's children into fourteen slots by id and hands
 * them to FourImageBinding. No variables are bound, so the dirty-flag methods only track whether a
 * requested rebind has run: invalidateAll sets the flag, and executeBindings clears it when
 * requestRebind's scheduled pass reaches it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivotec.study.R;

public class ContentDetailBinding extends FourImageBinding {

    /**
     * Maps view ids to slots in the array mapBindings returns, with slot 0 kept for the root. Each
     * image group takes three consecutive slots: imageLayout2 is 5, image2 is 6 and label2 is 7.
     */
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.text1, 1);
        sViewIds.put(R.id.imageLayout1, 2);
        sViewIds.put(R.id.image1, 3);
        sViewIds.put(R.id.label1, 4);
        sViewIds.put(R.id.imageLayout2, 5);
        sViewIds.put(R.id.image2, 6);
        sViewIds.put(R.id.label2, 7);
        sViewIds.put(R.id.imageLayout3, 8);
        sViewIds.put(R.id.image3, 9);
        sViewIds.put(R.id.label3, 10);
        sViewIds.put(R.id.imageLayout4, 11);
        sViewIds.put(R.id.image4, 12);
        sViewIds.put(R.id.label4, 13);
    }
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 marks every bit dirty until invalidateAll, called at the end of the constructor, replaces
     * it with 0x1.
     */
    public long dirtyFlags = -1;

    public ContentDetailBinding(@Nullable DataBindingComponent defaultComponent,
            @NonNull final View rootView) {
        // The slot count 14 is the highest slot, 13, plus one for the root.
        this(defaultComponent, rootView, ViewDataBinding.mapBindings(defaultComponent, rootView, 14, null, sViewIds));
    }

    private ContentDetailBinding(DataBindingComponent defaultComponent, View rootView, Object[] bindings) {
        // Slots are passed grouped by kind: the images from 3, 6, 9 and 12, then the image
        // layouts, then the labels, and last text1 from slot 1.
        super(defaultComponent, rootView, 0,
                (ImageView) bindings[3],
                (ImageView) bindings[6],
                (ImageView) bindings[9],
                (ImageView) bindings[12],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[11],
                (TextView) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[10],
                (TextView) bindings[13],
                (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so the data binding library can find it from the
        // view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            return false;
    }

}
