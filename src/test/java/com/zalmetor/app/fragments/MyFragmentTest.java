/*
 * Checks the My tab of MainActivity: the user figures loaded from the backend, copying the invite
 * code, the links to backend pages, and behaviour when loading fails. open() starts MainActivity
 * with tab my, so fl_container holds a MyFragment. openLoaded() also waits until the fragment's
 * user field is set, the sign that loading finished. The failure test stops the backend before
 * open(), so the first load cannot succeed.
 */
package com.zalmetor.app.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.zalmetor.app.R;
import com.zalmetor.app.Screens;
import com.zalmetor.app.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The My tab of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest extends Screens {
    /**
     * Both fields are set by open() and read by every test and by assertOpens.
     */
    private MainActivity main;
    private MyFragment my;

    private void open() {
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab", "my")).setup().get();
        my = (MyFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    private void openLoaded() throws Exception {
        open();
        waitFor(() -> my.user != null);
    }

    @Test
    public void showsTheUser() throws Exception {
        openLoaded();
        assertEquals("Lin Xiao", my.tv_username.getText().toString());
        assertEquals("Gold member", my.txtGrade.getText().toString());
        assertEquals("Invite code ZAL8821", my.txtCode.getText().toString());
        assertEquals("Authorise Taobao", my.tvTb.getText().toString());
        assertFalse(my.tvTb.isSelected());
        assertEquals("Balance ¥128.50", my.txtYe.getText().toString());
        assertEquals("Income ¥1032.80", my.txt_sr.getText().toString());
        assertEquals("Today ¥12.30", my.txtToday.getText().toString());
        assertEquals("This month ¥356.20", my.txtNowMonth.getText().toString());
        assertEquals("Last month ¥410.75", my.txtLastMonth.getText().toString());
        assertEquals("Market ¥88.00", my.txtMarketIncome.getText().toString());
        assertEquals("Orders 12", my.txtOne.getText().toString());
        assertEquals("Visits 240", my.txtFour.getText().toString());
        assertEquals("860 points", my.jf_txt.getText().toString());
        assertEquals("Experience 620/1000", my.jyz_txt.getText().toString());
        // The progress bar uses the same numbers as the text: max 1000 and progress 620, for
        // Experience 620/1000.
        assertEquals(1000, my.pbProgressbar.getMax());
        assertEquals(620, my.pbProgressbar.getProgress());
        assertEquals(2, my.banner.getRealCount());
        // ll_top2 starts transparent at the top and is fully opaque after a scroll down of 2000.
        assertEquals(0f, my.ll_top2.getAlpha(), 0.01f);
        my.scrallView.scrollTo(0, 2000);
        assertEquals(1f, my.ll_top2.getAlpha(), 0.01f);
        // True means no refresh is still running after the load.
        assertTrue(my.refreshLayout.autoRefresh());
    }

    @Test
    public void copiesTheCodeAndOpensLinkedPages() throws Exception {
        openLoaded();
        // The copy button puts only the code, ZAL8821, on the clipboard without the Invite code
        // label, and toasts Copied.
        click(main.findViewById(R.id.btn_copy));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ZAL8821", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        // Several entries share a page: txt_msg2 and txt_msg both open ll_mes, txt_set2 opens
        // txt_set and ll_info2 opens ll_info.
        assertOpens(R.id.ll_about, "ll_about");
        assertOpens(R.id.txt_msg2, "ll_mes");
        assertOpens(R.id.txt_msg, "ll_mes");
        assertOpens(R.id.txt_set2, "txt_set");
        assertOpens(R.id.ll_info2, "ll_info");
        // At the top the faded-out bar over Settings takes no tap.
        tap(main.findViewById(R.id.txt_set));
        // The tap, passing through the faded bar, still ends in the txt_set page being opened.
        assertEquals(backend.url() + "page/txt_set", shadowOf(main).getNextStartedActivity().getDataString());
    }

    /**
     * Each linked page opens as an ACTION_VIEW of the backend URL followed by page/ and the page
     * name.
     */
    private void assertOpens(int id, String page) {
        click(main.findViewById(id));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(backend.url() + "page/" + page, intent.getDataString());
    }

    @Test
    public void aFailedLoadToastsItsErrorAndPagesHaveNoLink() throws Exception {
        backend.stop();
        open();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(my.user);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is first filled with other text, so the check can tell that a copy with no
        // user loaded leaves it unchanged and does not toast Copied.
        clipboard.setPrimaryClip(ClipData.newPlainText("mine", "mine"));
        click(main.findViewById(R.id.btn_copy));
        assertEquals("mine", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNotEquals("Copied", ShadowToast.getTextOfLatestToast());
        // With no user loaded, ll_about has no link, so it toasts instead of starting an activity.
        click(main.findViewById(R.id.ll_about));
        assertEquals("This page is not available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // The failed load must still end the refresh, or autoRefresh would return false.
        assertTrue(my.refreshLayout.autoRefresh());
    }
}
