package app.complain;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivotec.study.module.complain.adapter.ComplainItemAdapter;

import testsupport.AppTest;

/** The forum's tests: the forum tab hosted as MainActivity hosts it, and the rows of its lists. */
public abstract class ForumTestBase extends AppTest {

    /** The forum tab's fragment, added to a screen as MainActivity adds it, with both lists loaded. */
    protected static ComplainRegionFragment openForum() {
        AppCompatActivity host = start(AppCompatActivity.class);
        ComplainRegionFragment region = new ComplainRegionFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, region).commitNow();
        waitUntil(() -> region.getChildFragmentManager().getFragments().size() == 2
                && region.getChildFragmentManager().getFragments().stream()
                .allMatch(f -> list(f).getAdapter2().getItemCount() > 0));
        return region;
    }

    /** The list of the given type (0 recommended, 1 latest, ...) among the fragment's pages. */
    protected static ComplainListFragment list(Fragment parent, int type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (list(f).getComplainListType() == type) return list(f);
        }
        throw new AssertionError("no list of type " + type);
    }

    private static ComplainListFragment list(Fragment f) {
        return (ComplainListFragment) f;
    }

    protected static RecyclerView recycler(ComplainListFragment list) {
        return list.getBinding().listHolder.getSmartRecyclerView().getRecyclerView();
    }

    /** The shown row holding the text, waiting for it. */
    protected static View row(RecyclerView recycler, String text) {
        View[] found = new View[1];
        waitUntil(() -> (found[0] = shownRow(recycler, text)) != null);
        return found[0];
    }

    protected static View shownRow(RecyclerView recycler, String text) {
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (texts(recycler.getChildAt(i)).contains(text)) return recycler.getChildAt(i);
        }
        return null;
    }

    /** The texts of the list's shown rows, in order. */
    protected static java.util.List<String> rows(RecyclerView recycler) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) out.add(String.join("|", texts(recycler.getChildAt(i))));
        return out;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View root, int id) {
        return (T) root.findViewById(id);
    }

    protected static ComplainItemAdapter adapter(ComplainListFragment list) {
        return list.getAdapter2();
    }

    protected static ViewGroup content(AppCompatActivity activity) {
        return activity.findViewById(android.R.id.content);
    }
}
