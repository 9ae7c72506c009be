/*
 * Parses the signed-in user's profile and earnings from JSON with opt calls, so absent keys give
 * empty strings, false, 0 or empty lists. Money amounts stay strings here, unlike the doubles of
 * GoodsBean. The list fields reuse GoodsBean.strings. links stays an empty map when the reply has
 * none.
 */
package com.zalmetor.app.bean;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** The signed-in user's profile and earnings, as the backend's /user gives them. */
public class UserBean implements Serializable {
    public String name, avatar, grade, levelIcon, code;
    public boolean taobaoAuth;
    public String balance, income, today, thisMonth, lastMonth, marketIncome;
    public List<String> stats, levels, banners;
    public int points, exp, expMax, level;
    /** The page each item of the My screen opens, by the entry name of its view's id. */
    public Map<String, String> links = new HashMap<>();

    public UserBean(JSONObject json) {
        name = json.optString("name");
        avatar = json.optString("avatar");
        grade = json.optString("grade");
        levelIcon = json.optString("levelIcon");
        code = json.optString("code");
        taobaoAuth = json.optBoolean("taobaoAuth");
        balance = json.optString("balance");
        income = json.optString("income");
        today = json.optString("today");
        thisMonth = json.optString("thisMonth");
        lastMonth = json.optString("lastMonth");
        marketIncome = json.optString("marketIncome");
        stats = GoodsBean.strings(json.optJSONArray("stats"));
        levels = GoodsBean.strings(json.optJSONArray("levels"));
        banners = GoodsBean.strings(json.optJSONArray("banners"));
        points = json.optInt("points");
        exp = json.optInt("exp");
        expMax = json.optInt("expMax");
        level = json.optInt("level");
        JSONObject linksJson = json.optJSONObject("links");
        // Without a links object the map stays empty but not null, so lookups simply find nothing.
        if (linksJson == null) return;
        // Copies each key of links, reading every value as a string.
        for (Iterator<String> keys = linksJson.keys(); keys.hasNext(); ) {
            String key = keys.next();
            links.put(key, linksJson.optString(key));
        }
    }
}
