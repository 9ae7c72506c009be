/*
 * Checks the tb details screen reached from the fifth Shop row: its goods, comment, shop and
 * recommendation sections, the tabs that jump between sections, and the close and share controls.
 * open() builds the screen from that row's intent and waits until the recommendation list holds
 * nine goods. It then idles the main looper briefly so that queued layout and binding work
 * finishes before tests read views or scroll offsets.
 */
package com.zalmetor.app.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.zalmetor.app.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The tb details screen, opened from the Shop list. */
@RunWith(RobolectricTestRunner.class)
public class PromotionDetailsTest extends Screens {
    private PromotionDetailsActivity open() throws Exception {
        Intent intent = openFromShop(4);
        assertEquals(PromotionDetailsActivity.class.getName(), intent.getComponent().getClassName());
        PromotionDetailsActivity tb = Robolectric.buildActivity(PromotionDetailsActivity.class, intent).setup().get();
        // The recommendation count reaching nine is the signal that the screen's data has arrived.
        waitFor(() -> tb.aboutListView.getAdapter().getItemCount() == 9);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return tb;
    }

    @Test
    public void showsTheGoodsCommentShopAndRecommendations() throws Exception {
        PromotionDetailsActivity tb = open();
        assertEquals("Ceramic tea set", tb.titleTv.getText().toString());
        assertEquals("¥39.90 after coupon", tb.afterCouponTv.getText().toString());
        assertEquals("Earn ¥8.20", tb.tvLeft5.getText().toString());
        assertEquals("Share, earn ¥8.20", tb.tvShare.getText().toString());
        // The banner's first child is its ViewPager. With three pages the counter reads 1/3, and
        // setCurrentItem(2), a zero-based index, gives 3/3.
        ViewPager pages = (ViewPager) tb.homeBanner.getChildAt(0);
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals("1/3", tb.tv_num.getText().toString());
        pages.setCurrentItem(2);
        assertEquals("3/3", tb.tv_num.getText().toString());
        assertEquals("Coupon valid until 2027-01-25", tb.txtTime.getText().toString());
        assertEquals("Hangzhou", tb.txtAddress.getText().toString());
        assertEquals("Comments (1234)", tb.txtGoodsCommentNum.getText().toString());
        assertEquals("Mei", tb.commentName.getText().toString());
        assertEquals("Lovely cups, well packed.", tb.commentContent.getText().toString());
        // llFlow holds one view per comment tag: three here, the third reading As described.
        assertEquals(3, tb.llFlow.getChildCount());
        assertEquals("As described", ((TextView) tb.llFlow.getChildAt(2)).getText().toString());
        assertEquals("Taobao Tea House", tb.txtShopTitle.getText().toString());
        assertEquals("Ships within 24 hours", tb.txtShopComment.getText().toString());
        assertEquals("Description 4.8", tb.txtA.getText().toString());
        assertEquals("Service 4.7", tb.txtB.getText().toString());
        assertEquals("Delivery 4.9", tb.txtC.getText().toString());
        assertTrue(tb.tv_for_share.getText().toString().startsWith("Ceramic tea set\n"));

        // The first recommendation row leads to a JdDetailsActivity.
        click(tb.aboutListView.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(tb).getNextStartedActivity();
        assertEquals(JdDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tabsScrollToTheirSectionAndScrollingChecksTheTab() throws Exception {
        PromotionDetailsActivity tb = open();
        // Each tab scrolls so that its section starts just under the header, which is why the
        // header height is subtracted from the section's top.
        int head = tb.headView.getHeight();
        click(tb.rbTwo);
        assertEquals(tb.ll_pj.getTop() - head, tb.scrollView.getScrollY());
        click(tb.rbThree);
        assertEquals(tb.detail_box.getTop() - head, tb.scrollView.getScrollY());
        click(tb.rbOne);
        assertEquals(0, tb.scrollView.getScrollY());
        // Scrolling also works the other way: at a section's start, or one pixel past it, that
        // section's tab becomes checked, and at offset 0 the first tab is checked.
        tb.scrollView.scrollTo(0, tb.aboutRecommend.getTop() - head);
        assertTrue(tb.rbFour.isChecked());
        tb.scrollView.scrollTo(0, tb.ll_pj.getTop() - head + 1);
        assertTrue(tb.rbTwo.isChecked());
        tb.scrollView.scrollTo(0, 0);
        assertTrue(tb.rbOne.isChecked());
    }

    @Test
    public void toLeftClosesAndTxtLeft4OpensTheSharePanel() throws Exception {
        PromotionDetailsActivity tb = open();
        click(tb.tvLeft4);
        // isShown is true only when the panel and all its ancestors are visible.
        assertTrue(tb.llShare.isShown());
        // to_left finishes the screen.
        click(tb.to_left);
        assertTrue(tb.isFinishing());
    }
}
