package com.mivotec.study.module.sports;

import com.mivotec.study.module.main.MainActivity;

import app.databinding2.SportsEntranceBindingImpl;
import testsupport.AppTest;

/** The way into every sports job: the main screen (signed in) and its sports tab. */
public abstract class SportsTab extends AppTest {

    protected static SportsEntranceBindingImpl openSportsTab() {
        MainActivity main = start(MainActivity.class);
        main.layoutArray[1].performClick();
        settle(100);
        return (SportsEntranceBindingImpl) main.sportsFragment.getBinding();
    }

    /** Calls the server stand-in as the account does (for what other accounts do meanwhile); returns its data. */
    protected static com.google.gson.JsonElement api(com.google.gson.JsonObject account, String path, String json) throws Exception {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.setRequestProperty("token", account.get("token").getAsString());
        http.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.InputStreamReader in = new java.io.InputStreamReader(http.getInputStream(), java.nio.charset.StandardCharsets.UTF_8)) {
            return com.google.gson.JsonParser.parseReader(in).getAsJsonObject().get("data");
        }
    }

}
