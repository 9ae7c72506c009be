/*
 * Parses one goods from the backend's JSON and carries it between screens as an intent extra,
 * which is why it and Comment are Serializable. Fields are read with opt calls, so a missing key
 * gives an empty string, 0 for ints, NaN for doubles or an empty list instead of an exception, and
 * only comment can stay null. list and strings turn JSON arrays into lists, and money formats the
 * prices the screens show.
 */
package com.zalmetor.app.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** One goods of the backend's list; platform is one of jd, pdd, sn, vip, tb. */
public class GoodsBean implements Serializable {
    public String id, platform, title, shop, detail, url;
    public double price, couponPrice, commission;
    /**
     * A coupon of 0 hides the coupon views on the details screens.
     */
    public int coupon, sales, promote;
    public List<String> images;
    // tb goods only
    public String couponTime, address, shopLogo, shopComment;
    public int commentCount;
    public List<String> shopScores, tags;
    /**
     * Stays null when the JSON has no comment object; PromotionDetailsActivity checks for that.
     */
    public Comment comment;

    public static class Comment implements Serializable {
        public String name, avatar, content;
    }

    public GoodsBean(JSONObject json) {
        id = json.optString("id");
        platform = json.optString("platform");
        title = json.optString("title");
        shop = json.optString("shop");
        detail = json.optString("detail");
        url = json.optString("url");
        // optDouble gives NaN for a missing or non-numeric value.
        price = json.optDouble("price");
        couponPrice = json.optDouble("couponPrice");
        commission = json.optDouble("commission");
        coupon = json.optInt("coupon");
        sales = json.optInt("sales");
        promote = json.optInt("promote");
        images = strings(json.optJSONArray("images"));
        couponTime = json.optString("couponTime");
        address = json.optString("address");
        shopLogo = json.optString("shopLogo");
        shopComment = json.optString("shopComment");
        commentCount = json.optInt("commentCount");
        shopScores = strings(json.optJSONArray("shopScores"));
        tags = strings(json.optJSONArray("tags"));
        JSONObject commentJson = json.optJSONObject("comment");
        if (commentJson != null) {
            comment = new Comment();
            comment.name = commentJson.optString("name");
            comment.avatar = commentJson.optString("avatar");
            comment.content = commentJson.optString("content");
        }
    }

    /** The goods of the backend's {"list": [...]}. */
    public static List<GoodsBean> list(JSONObject json) {
        List<GoodsBean> list = new ArrayList<>();
        JSONArray array = json.optJSONArray("list");
        // The null check sits in the loop condition, so a missing list gives an empty result.
        for (int i = 0; array != null && i < array.length(); i++) list.add(new GoodsBean(array.optJSONObject(i)));
        return list;
    }

    /** The items of a JSON array as strings; empty for a missing array. */
    public static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        // optString converts non-string items too, so a number 4.8 becomes "4.8".
        for (int i = 0; array != null && i < array.length(); i++) list.add(array.optString(i));
        return list;
    }

    /** A money amount as the screens show it. */
    public static String money(double amount) {
        // Locale.US keeps a dot as the decimal separator on every device; %.2f rounds half up to
        // two places, so 3.456 gives "3.46" and 12.5 gives "12.50".
        return String.format(Locale.US, "%.2f", amount);
    }
}
