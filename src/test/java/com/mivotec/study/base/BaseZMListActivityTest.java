/*
 * Drives the coin record list screen against the test server's state. seedRecords appends records
 * for a signed-in account before the screen starts, and holder reaches the screen's list holder
 * through its binding. One test checks a first page of 20, then the remaining 5 after a pull up,
 * with exactly two list requests. The other removes the ledger so the first load fails and shows
 * the fail view, then restores it and retries through the reload button.
 */
package com.mivotec.study.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mellaro.refreshlayoutlibrary.ListHolderView;
import com.mivotec.study.module.study_coin.StudyCoinRecordListActivity;

import org.junit.Test;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;

/**
 * The list bases at work on the coin records (BaseZMListActivity, its paging delegate, the list
 * holder's refresh layout and fail view). SignTest reaches this screen from the Mine tab.
 */
public class BaseZMListActivityTest extends AppTest {

    private static void seedRecords(JsonObject account, int count) {
        // Records go into the server's shared array, so they must be seeded before the screen
        // starts its first load.
        JsonArray records = server.state.getAsJsonArray("coin_records");
        for (int i = 0; i < count; i++) {
            JsonObject record = new JsonObject();
            record.add("userid", account.get("userid"));
            record.addProperty("num", 1);
            // Each note carries its index, so 25 records run from 记录0 to 记录24.
            record.addProperty("detail_note", "记录" + i);
            records.add(record);
        }
    }

    private static ListHolderView holder(StudyCoinRecordListActivity activity) {
        // The cast expects the activity's binding to be a ListHolderBinding4.
        return ((app.databinding2.ListHolderBinding4) activity.getBinding()).listHolder;
    }

    @Test
    public void loadsTheFirstPageThenTheNextOnAPullUp() {
        seedRecords(signIn("13800000031"), 25);
        StudyCoinRecordListActivity activity = start(StudyCoinRecordListActivity.class);
        RecyclerView list = holder(activity).getSmartRecyclerView().getRecyclerView();
        // With 25 records seeded, the first page stops at 20 and the other 5 wait for the next
        // page.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        assertEquals(View.VISIBLE, holder(activity).contentView.getVisibility());

        pullUp(holder(activity).getSmartRecyclerView());
        waitUntil(() -> list.getAdapter().getItemCount() == 25);
        // Exactly two coin flow requests, one per page, so the pull up added a single request.
        assertEquals(2, server.received.stream().filter("/user/coinFlowList"::equals).count());
    }

    @Test
    public void aFailedLoadShowsTheFailViewWhoseRetryReloads() {
        seedRecords(signIn("13800000032"), 3);
        // while the server's ledger is missing, its answer breaks off
        JsonArray ledger = server.state.remove("coin_records").getAsJsonArray();
        StudyCoinRecordListActivity activity = start(StudyCoinRecordListActivity.class);
        waitUntil(() -> holder(activity).failView.getVisibility() == View.VISIBLE);

        server.state.add("coin_records", ledger);
        // The reload in the fail view starts a new load, which now finds the restored ledger and
        // fills the list.
        holder(activity).failView.binding.tvReload.performClick();
        RecyclerView list = holder(activity).getSmartRecyclerView().getRecyclerView();
        waitUntil(() -> holder(activity).contentView.getVisibility() == View.VISIBLE
                && list.getAdapter().getItemCount() == 3);
    }
}
