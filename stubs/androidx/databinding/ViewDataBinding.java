// Stand-in for androidx.databinding.ViewDataBinding (data binding runtime, not served), from this app's
// generated bindings and their callers: finds the bound views of an inflated layout, runs the pending
// bindings on the main thread and rebinds when an observed variable changes.
package androidx.databinding;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    private final Observable[] mObserved;
    private final Observable.OnPropertyChangedCallback[] mListeners;
    private ViewDataBinding mContainingBinding;
    private boolean mPendingRebind;
    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mObserved = new Observable[localFieldCount];
        mListeners = new Observable.OnPropertyChangedCallback[localFieldCount];
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /**
     * In the library setVariable is abstract and each generated binding implements it; this stub
     * returns false for every variable unless a binding overrides it.
     */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // No binding of this app reads LiveData, so the owner has nothing to drive.
    }

    public View getRoot() {
        return mRoot;
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other.hasPendingBindings()) {
            other.executeBindings();
        }
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // The library posts the rebind as a Choreographer frame callback (a Handler only on old
        // API levels) and skips it while a lifecycle owner is below STARTED; this stub always
        // posts to a main-thread Handler.
        mUIThreadHandler.post(mRebindRunnable);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected boolean updateRegistration(final int localFieldId, Observable observable) {
        if (mObserved[localFieldId] == observable) {
            return false;
        }
        if (mObserved[localFieldId] != null) {
            mObserved[localFieldId].removeOnPropertyChangedCallback(mListeners[localFieldId]);
        }
        mObserved[localFieldId] = observable;
        if (observable != null) {
            if (mListeners[localFieldId] == null) {
                // The library registers through weak listeners so an observed object does not keep
                // the binding alive; here the callback holds the binding strongly until
                // updateRegistration swaps or clears it.
                mListeners[localFieldId] = new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        if (sender == mObserved[localFieldId] && onFieldChange(localFieldId, sender, propertyId)) {
                            requestRebind();
                        }
                    }
                };
            }
            observable.addOnPropertyChangedCallback(mListeners[localFieldId]);
        }
        return true;
    }

    protected static Drawable getDrawableFromResource(View view, int resourceId) {
        return view.getContext().getDrawable(resourceId);
    }

    static ViewDataBinding getBinding(View v) {
        return v == null ? null : (ViewDataBinding) v.getTag(androidx.databinding.library.R.id.dataBinding);
    }

    /**
     * Fills one slot per bound view: the root tagged "layout/NAME_0" (slot 0), views tagged
     * "binding_N" (slot N), views whose id viewsWithIds maps to a slot, and the bindings of the
     * included layouts listed in includes.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        boolean tagged = true;
        // The library takes the slot from the number after the root tag's last underscore; this
        // stub accepts only a root tag ending in _0.
        if (isRoot && tag != null && tag.startsWith("layout") && tag.endsWith("_0")) {
            index = 0;
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        } else {
            tagged = false;
            if (viewsWithIds != null && view.getId() != View.NO_ID) {
                index = viewsWithIds.get(view.getId(), -1);
            }
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        int indexInIncludes = includes != null && tagged ? index : -1;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if (indexInIncludes < 0 || !mapInclude(bindingComponent, child, bindings, includes, indexInIncludes)) {
                    mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                }
            }
        }
    }

    private static boolean mapInclude(DataBindingComponent bindingComponent, View child, Object[] bindings,
            IncludedLayouts includes, int indexInIncludes) {
        String[] layouts = includes.layouts[indexInIncludes];
        Object childTag = child.getTag();
        if (layouts == null || !(childTag instanceof String)) {
            return false;
        }
        for (int i = 0; i < layouts.length; i++) {
            if (childTag.equals("layout/" + layouts[i] + "_0")) {
                int index = includes.indexes[indexInIncludes][i];
                bindings[index] = DataBindingUtil.bind(bindingComponent, child,
                        includes.layoutIds[indexInIncludes][i]);
                return true;
            }
        }
        return false;
    }

    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
