/*
 * Checks the personal PK screen. One account initiates a PK, and a second account initiates
 * another that the first account then joins. The screen is opened through the Mine tab's PK menu
 * entry. Its first page must list the initiated PK, and after switching the pager, its second page
 * must list the joined one.
 */
package com.mivotec.study.module.my_pk;


import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mivotec.study.module.sports.SportsTab;

import org.junit.Test;

import app.databinding2.LayoutListHolderBinding;
import app.sports.pk.PkListFragment;

import static org.junit.Assert.assertEquals;

/** My PK: the PKs the account initiated and those it joined, on two tabs. */
public class MyPkJobTest extends SportsTab {

    /**
     * Reaches the recycler inside the PK list fragment at the given page. It waits for at least
     * one laid-out child, because rows arrive asynchronously, then returns the texts read from
     * those rows.
     */
    static java.util.List<String> rowTexts(MyPkActivity my, int tab) {
        RecyclerView rows = ((LayoutListHolderBinding) ((PkListFragment) my.fragments.get(tab)).getMBinding())
                .idHolderView.getSmartRecyclerView().getRecyclerView();
        waitUntil(() -> rows.getChildCount() > 0);
        return texts(rows);
    }

    @Test
    public void initiatedAndJoinedPksListedApart() throws Exception {
        JsonObject me = signIn("13800000031");
        JsonObject other = server.addAccount("13800000032", "x");
        api(me, "athletics/initPk", "{\"type\":2,\"name\":\"我发起的PK\",\"total_num\":3,\"duration_hour\":24}");
        api(other, "athletics/initPk", "{\"type\":3,\"name\":\"我参加的PK\",\"total_num\":3,\"duration_hour\":24}");
        // The signed-in account joins pk-2, the PK the other account initiated, as the second
        // tab's assertion confirms.
        api(me, "athletics/joinPk", "{\"uuid\":\"pk-2\"}");

        testsupport.MineTab.menu(testsupport.MineTab.open(), "PK");
        MyPkActivity my = (MyPkActivity) startNext();
        assertEquals("我发起的PK", rowTexts(my, 0).get(0));
        my.getBinding().viewPager.setCurrentItem(1);
        assertEquals("我参加的PK", rowTexts(my, 1).get(0));
    }
}
