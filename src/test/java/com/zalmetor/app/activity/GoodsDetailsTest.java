/*
 * Checks what the per-platform details screens render from goods served by the test backend, and
 * how their buttons behave. Each test gets a screen through open(), which takes a Shop list
 * position, checks that the intent it yields targets the expected class and builds the activity
 * from that intent with Robolectric. Tests then read the activity's view fields directly. They
 * observe effects through Robolectric shadows: the started intents, the latest toast and the
 * clipboard. The refresh test instead builds the screen from a hand-made intent that holds a
 * minimal goods record.
 */
package com.zalmetor.app.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Paint;
import android.view.View;

import com.zalmetor.app.Screens;
import com.zalmetor.app.bean.GoodsBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Jd, Pdd, Sn and Vip details screens, opened from the Shop list. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsTest extends Screens {
    /**
     * Generic in the screen type so callers can reach each subclass's own view fields. The
     * class-name check fails the test early if the Shop row at this position maps to another
     * platform.
     */
    private static <T extends BaseDetailsActivity> T open(int position, Class<T> screen) throws Exception {
        Intent intent = openFromShop(position);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void jdShowsItsGoods() throws Exception {
        JdDetailsActivity jd = open(0, JdDetailsActivity.class);
        assertEquals("JD", jd.tvTitle.getText().toString());
        assertEquals("Wireless mouse, silent click", jd.titleTv.getText().toString());
        assertEquals("JD Digital Store", jd.storeNameTv.getText().toString());
        assertEquals("¥59.90 after coupon", jd.afterCouponTv.getText().toString());
        assertEquals("¥69.90", jd.priceTv.getText().toString());
        // The original price is drawn struck through, beside the after-coupon price.
        assertTrue((jd.priceTv.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("1200 sold", jd.storeSoldNum.getText().toString());
        assertEquals("¥10 coupon", jd.txt_coupon.getText().toString());
        assertEquals(View.VISIBLE, jd.vLine.getVisibility());
        assertEquals("Earn ¥6.50", jd.txt_left5.getText().toString());
        assertEquals("Share, earn ¥6.50", jd.tvShare.getText().toString());
        assertEquals("Wireless mouse, silent click from JD Digital Store.\n\nFree delivery.", jd.webDetail2.getText().toString().trim());
        // webDetail2 and detail carry the same text, so changing one binding without the other
        // breaks this check.
        assertEquals(jd.webDetail2.getText().toString(), jd.detail.getText().toString());
        // The banner counter is one-based over the picture count: the first of two pictures shows
        // 1/2. Advancing one page, then idling the main looper so the page-change callback runs,
        // gives 2/2.
        assertEquals("1/2", jd.tv_num.getText().toString());
        jd.homeBanner.setCurrentItem(jd.homeBanner.getCurrentItem() + 1);
        shadowOf(getMainLooper()).idle();
        assertEquals("2/2", jd.tv_num.getText().toString());
        // The share card's fields mirror the texts shown on the page itself.
        assertEquals(jd.titleTv.getText(), jd.title_share_tv.getText());
        assertEquals(jd.afterCouponTv.getText(), jd.after_coupon_share_tv.getText());
        assertEquals(jd.priceTv.getText(), jd.price_share_tv.getText());
        assertNotNull(jd.erweima_tv.getDrawable());
        // The share text is the title, a newline, the after-coupon and original prices, a newline,
        // then the goods link: here the backend URL plus item/1.
        assertEquals("Wireless mouse, silent click\nAfter coupon ¥59.90, price ¥69.90\n" + backend.url() + "item/1",
                jd.tv_for_share.getText().toString());
    }

    @Test
    public void pddSnAndVipShowTheirOwnViews() throws Exception {
        // Shop positions 1 to 3 lead to the Pdd, Sn and Vip screens. Each is checked only for the
        // views it fills or hides differently.
        PddDetailsActivity pdd = open(1, PddDetailsActivity.class);
        assertEquals("Pinduoduo", pdd.tvTitle.getText().toString());
        assertEquals(pdd.detail.getText().toString(), pdd.txtDesc.getText().toString());
        SnDetailsActivity sn = open(2, SnDetailsActivity.class);
        assertEquals("Electric kettle 1.7L", sn.titleTv.getText().toString());
        // Sn hides the coupon box and the divider that Jd shows, while Vip keeps the coupon box
        // visible.
        assertEquals(View.GONE, sn.yhj_box.getVisibility());
        assertEquals(View.GONE, sn.vLine.getVisibility());
        // tv_for_share1 must hold the same text as tv_for_share.
        assertEquals(sn.tv_for_share.getText().toString(), sn.tv_for_share1.getText().toString());
        assertEquals(sn.detail.getText().toString(), sn.txtDesc.getText().toString());
        VipDetailsActivity vip = open(3, VipDetailsActivity.class);
        assertEquals("VIP", vip.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, vip.yhj_box.getVisibility());
        assertEquals(vip.tv_for_share.getText().toString(), vip.tv_for_share1.getText().toString());
    }

    @Test
    public void clicksShareBuyAndNavigate() throws Exception {
        JdDetailsActivity jd = open(0, JdDetailsActivity.class);
        tap(jd.txtFinish); // at the top the header is faded out: the tap falls on the picture
        assertFalse(jd.isFinishing());
        // llRight opens the share panel together with its mask zz. A click on the mask closes it,
        // txt_left reopens it and tvFinish closes it again.
        click(jd.llRight);
        assertEquals(View.VISIBLE, jd.zz.getVisibility());
        assertEquals(View.VISIBLE, jd.llShare.getVisibility());
        click(jd.zz);
        assertEquals(View.GONE, jd.llShare.getVisibility());
        click(jd.txt_left);
        assertEquals(View.VISIBLE, jd.llShare.getVisibility());
        click(jd.tvFinish);
        assertEquals(View.GONE, jd.zz.getVisibility());

        // The share text is read before any click so it can be compared with what the clipboard
        // and the send intent receive.
        String shareText = jd.tv_for_share.getText().toString();
        click(jd.copyTaobaoBtn);
        ClipboardManager clipboard = (ClipboardManager) jd.getSystemService(Activity.CLIPBOARD_SERVICE);
        assertEquals(shareText, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        // While no share app resolves, each share button only toasts; the null next-started
        // activity shows that none of them launched anything.
        click(jd.copyFriendsBtn);
        assertEquals("WeChat is not installed", ShadowToast.getTextOfLatestToast());
        click(jd.findViewById(com.zalmetor.app.R.id.copy_friends_qq));
        assertEquals("QQ is not installed", ShadowToast.getTextOfLatestToast());
        click(jd.findViewById(com.zalmetor.app.R.id.copy_friends_cicle_zone));
        assertEquals("QZone is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(jd).getNextStartedActivity());

        // Registering a resolver for a text/plain ACTION_SEND aimed at the WeChat package makes
        // that app look installed. copyFriendsCicleBtn then starts the send intent carrying the
        // share text.
        ResolveInfo weChat = new ResolveInfo();
        weChat.activityInfo = new ActivityInfo();
        weChat.activityInfo.packageName = BaseDetailsActivity.WECHAT;
        weChat.activityInfo.name = "ShareActivity";
        shadowOf(jd.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(BaseDetailsActivity.WECHAT), weChat);
        click(jd.copyFriendsCicleBtn);
        Intent send = shadowOf(jd).getNextStartedActivity();
        assertEquals(BaseDetailsActivity.WECHAT, send.getPackage());
        assertEquals(shareText, send.getStringExtra(Intent.EXTRA_TEXT));

        // txt_tobuy opens the goods link with ACTION_VIEW. ll_home starts a screen with no tab
        // extra, while lll_vip and commis both pass tab my.
        click(jd.findViewById(com.zalmetor.app.R.id.txt_tobuy));
        Intent buy = shadowOf(jd).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, buy.getAction());
        assertEquals(backend.url() + "item/1", buy.getDataString());
        click(jd.findViewById(com.zalmetor.app.R.id.ll_home));
        assertNull(shadowOf(jd).getNextStartedActivity().getStringExtra("tab"));
        click(jd.lll_vip);
        assertEquals("my", shadowOf(jd).getNextStartedActivity().getStringExtra("tab"));
        click(jd.findViewById(com.zalmetor.app.R.id.commis));
        assertEquals("my", shadowOf(jd).getNextStartedActivity().getStringExtra("tab"));

        // Scrolling well down makes the header fully opaque. gif_view scrolls back to the top,
        // where the header fades to alpha 0 again.
        jd.scrollView.scrollTo(0, 2000);
        assertTrue(jd.scrollView.getScrollY() > 0);
        assertEquals(1f, jd.headView.getAlpha(), 0.01f);
        click(jd.findViewById(com.zalmetor.app.R.id.gif_view));
        assertEquals(0, jd.scrollView.getScrollY());
        assertEquals(0f, jd.headView.getAlpha(), 0.01f);
        // tvLeft finishes the screen. A fresh screen is then opened to show that a click on
        // txtFinish, unlike the earlier tap, does finish it.
        click(jd.tvLeft);
        assertTrue(jd.isFinishing());
        JdDetailsActivity other = open(0, JdDetailsActivity.class);
        click(other.txtFinish);
        assertTrue(other.isFinishing());
    }

    @Test
    public void pullToRefreshReloadsTheGoodsOrToastsTheError() throws Exception {
        // The intent carries only id 1, an old title and no pictures, so the refreshed title and
        // the 1/2 counter can only come from the backend.
        Intent intent = new Intent().putExtra("goods", new GoodsBean(new JSONObject("{id:1, title:'Old', images:[]}")));
        JdDetailsActivity jd = Robolectric.buildActivity(JdDetailsActivity.class, intent).setup().get();
        assertTrue(jd.refreshLayout.autoRefresh());
        waitFor(() -> jd.titleTv.getText().toString().equals("Wireless mouse, silent click"));
        assertEquals("1/2", jd.tv_num.getText().toString());
        // Switching to an id the backend does not know makes the next refresh fail with the toast
        // No goods 99.
        jd.goods.id = "99";
        assertTrue(jd.refreshLayout.autoRefresh());
        waitFor(() -> "No goods 99".equals(ShadowToast.getTextOfLatestToast()));
        // autoRefresh returns false while a refresh is still running, so true here shows that the
        // failed refresh was ended.
        assertTrue(jd.refreshLayout.autoRefresh());
    }
}
