/*
 * Abstract base for the ranking screen binding. It stores no views, only a RankingActivity
 * reference that the concrete binding reads on click.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ranking.main.RankingActivity;

public abstract class RankFragmentBinding extends ViewDataBinding{

    public RankingActivity fragment;

    public RankFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setFragment(@Nullable RankingActivity fragment);
}
