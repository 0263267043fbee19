/*
 * A base for multitype row binders. Creating a row inflates the layout, finds the ViewHolder class
 * from the subclass's type arguments and builds it by reflection. Binding fetches the stored
 * binding and hands it to the subclass. Unless disabled, it also sets a row click that passes
 * through the click filter before reaching the listener with the current position.
 */
package com.mivotec.library.common.base.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivotec.study.utils.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.binder.click.ItemClickTask;
import me.drakeet.multitype.ItemViewBinder;

/**
 * A row binder: inflates getItemLayoutId() through data binding, builds the VH named by the
 * subclass (constructor taking the item view) and binds through onBaseBindViewHolder.
 */
public abstract class BaseViewBinder<Data, VH extends RecyclerView.ViewHolder, B extends ViewDataBinding> extends ItemViewBinder<Data, VH> {
    public Context context;
    public OnBinderItemClickListener<Data, VH> onBinderItemClickListener;

    public abstract int getItemLayoutId();

    public abstract void onBaseBindViewHolder(B binding, VH holder, Data data, int position);

    @SuppressWarnings("unchecked")
    @Override
    protected VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Taken from the parent on each creation, so context stays null until the first row is
        // created.
        context = parent.getContext();
        // Not attached here; RecyclerView adds the row view itself.
        B binding = DataBindingUtil.inflate(inflater, getItemLayoutId(), parent, false);
        // VH is the second type argument the subclass gives this class.
        Type vhType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        try {
            // The subclass must extend this class directly with concrete type arguments, and the
            // VH class, even a private one, must declare a constructor taking one View.
            Constructor<?> constructor = ((Class<?>) vhType).getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (VH) constructor.newInstance(binding.getRoot());
        } catch (Exception e) {
            // Any reflection failure, such as a missing constructor, is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onBindViewHolder(VH holder, Data data) {
        // getBinding finds the binding that the inflate above tied to the root view, so every row
        // must have been created by this binder.
        onBaseBindViewHolder(DataBindingUtil.<B>getBinding(holder.itemView), holder, data, getPosition(holder));
        if (!isDisableItemClick()) {
            // A new listener on each bind captures the data now shown in that row.
            holder.itemView.setOnClickListener(new RowClickListener(this, holder, data));
        }
    }

    /**
     * Returning true leaves the row root without the item click; the subclass routes clicks itself.
     */
    public boolean isDisableItemClick() {
        return false;
    }

    public void setOnBinderItemClickListener(OnBinderItemClickListener<Data, VH> onBinderItemClickListener) {
        this.onBinderItemClickListener = onBinderItemClickListener;
    }

    public void onBinderItemClick(VH holder, Data data) {
        if (onBinderItemClickListener != null) {
            // The position is read at click time, not at bind time.
            onBinderItemClickListener.onItemClick(holder, data, getPosition(holder));
        }
    }

    public interface OnBinderItemClickListener<Data, VH extends RecyclerView.ViewHolder> {
        void onItemClick(VH holder, Data data, int position);
    }

    /**
     * The row click, passed through ClickFilterHook; ItemClickTask then calls outer.onBinderItemClick.
     */
    public static class RowClickListener implements View.OnClickListener {
        public static final JoinPoint.StaticPart clickStaticPart;

        static {
            // The join point's static part is built once, when the class loads, and reused by
            // every click.
            Factory factory = new Factory("BaseViewBinder.java", RowClickListener.class);
            clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.mivotec.library.common.base.viewbinder.BaseViewBinder$1", "android.view.View", "v", "", "void"), 60);
        }

        public final BaseViewBinder outer;
        public final RecyclerView.ViewHolder item;
        public final Object data;

        public RowClickListener(BaseViewBinder outer, RecyclerView.ViewHolder item, Object data) {
            this.outer = outer;
            this.item = item;
            this.data = data;
        }

        @Override
        public void onClick(View v) {
            ItemClickTask task = new ItemClickTask(new Object[]{this, v, Factory.makeJP(clickStaticPart, this, this, v)});
            // The hook decides whether the task runs; anything it throws reaches the caller as a
            // RuntimeException.
            try { ClickFilterHook.aspectOf().throttleClick(task.linkClosureAndJoinPoint(69648)); } catch (Throwable t) { throw new RuntimeException(t); }
        }
    }
}
