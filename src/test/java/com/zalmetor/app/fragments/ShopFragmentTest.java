/*
 * Checks the Shop tab that MainActivity shows when started without a tab extra. It covers loading
 * the goods from the backend, the sort buttons, the list and grid switch, opening a details
 * screen, refreshing and failed loads. open() builds MainActivity and takes the ShopFragment in
 * fl_container; openLoaded() also waits for the ten goods the backend serves. order() reads the
 * list's current order, and the sort tests compare it with expected sequences of words.
 */
package com.zalmetor.app.fragments;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.Screens;
import com.zalmetor.app.activity.JdDetailsActivity;
import com.zalmetor.app.activity.MainActivity;
import com.zalmetor.app.activity.PromotionDetailsActivity;
import com.zalmetor.app.adapter.GoodsAdapter;
import com.zalmetor.app.bean.GoodsBean;
import com.zalmetor.app.utils.HttpUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopFragmentTest extends Screens {
    /**
     * The first title words of the ten goods, in the order the backend returns them; zonghe
     * restores this order.
     */
    private static final String DATA_ORDER = "Wireless Cotton Electric Running Ceramic Bluetooth Phone Rice Wool Desk";

    private MainActivity main;
    private ShopFragment shop;

    private void open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shop = (ShopFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    private void openLoaded() throws Exception {
        open();
        waitFor(() -> shop.recyclerView.getAdapter().getItemCount() == 10);
    }

    /** The first word of each row's title, in the list's order. */
    private String order() {
        RecyclerView.Adapter adapter = shop.recyclerView.getAdapter();
        StringBuilder order = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position gets a fresh row, built and bound off-screen, so all ten titles are
            // read whatever rows the list has laid out. Commas are stripped, so a title beginning
            // with Word, yields Word.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(shop.recyclerView, 0);
            adapter.bindViewHolder(holder, i);
            String title = ((TextView) holder.itemView.findViewById(R.id.tv_goods_title)).getText().toString();
            order.append(i == 0 ? "" : " ").append(title.split(" ")[0].replace(",", ""));
        }
        return order.toString();
    }

    @Test
    public void loadsTheGoodsInTheBackendsOrder() throws Exception {
        openLoaded();
        assertEquals(DATA_ORDER, order());
        // zonghe is the selected sort once loading ends.
        assertTrue(shop.zonghe.isSelected());
        assertTrue(shop.refreshLayout.autoRefresh());
    }

    @Test
    public void aPullAtTheTopOfTheListLoadsItAgain() throws Exception {
        openLoaded();
        // The backend is stopped only after the first load, so the pull below triggers the load
        // that fails and toasts.
        backend.stop();
        // A finger goes down at y 100 and drags to 400 before lifting, a 300-pixel downward pull
        // with the list at its top. The refresh layout intercepts this on the move and, on
        // release, starts a refresh if the pull exceeds twice the touch slop.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 300},
                {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            shop.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, step[0], 100, step[1], 0));
        }
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void eachSortOrdersTheList() throws Exception {
        openLoaded();
        // The first click on jiageSt sorts one way and shows an up arrow; a second click gives the
        // exact reverse and shows a down arrow.
        click(shop.jiageSt);
        assertEquals("Phone Cotton Ceramic Wool Wireless Desk Running Electric Rice Bluetooth", order());
        assertTrue(shop.jiageSt.isSelected());
        assertFalse(shop.zonghe.isSelected());
        assertEquals(R.drawable.ic_arrow_up, shadowOf(shop.jiageSt.getCompoundDrawables()[2]).getCreatedFromResId());
        click(shop.jiageSt);
        assertEquals("Bluetooth Rice Electric Running Desk Wireless Wool Ceramic Cotton Phone", order());
        assertEquals(R.drawable.ic_arrow_down, shadowOf(shop.jiageSt.getCompoundDrawables()[2]).getCreatedFromResId());
        click(shop.xiaoliangSt);
        assertEquals("Phone Cotton Desk Ceramic Wool Wireless Running Electric Bluetooth Rice", order());
        // Coming back to jiageSt from another sort starts again at its up order.
        click(shop.jiageSt);
        assertEquals("Phone Cotton Ceramic Wool Wireless Desk Running Electric Rice Bluetooth", order());
        click(shop.yongjinSt);
        assertEquals("Rice Bluetooth Electric Ceramic Desk Wireless Running Wool Cotton Phone", order());
        click(shop.tuiguangSt);
        assertEquals("Ceramic Cotton Wool Desk Running Phone Wireless Bluetooth Electric Rice", order());
        assertTrue(shop.tuiguangSt.isSelected());
        // zonghe brings back the backend's order.
        click(shop.zonghe);
        assertEquals(DATA_ORDER, order());
    }

    @Test
    public void rightIconSwitchesBetweenListAndGrid() throws Exception {
        openLoaded();
        // rightIcon switches to a two-column grid, and a second click switches back to a layout
        // that is not a grid.
        click(shop.rightIcon);
        assertEquals(2, ((GridLayoutManager) shop.recyclerView.getLayoutManager()).getSpanCount());
        click(shop.rightIcon);
        assertFalse(shop.recyclerView.getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void tappingAGoodsOpensTheScreenOfItsPlatform() throws Exception {
        openLoaded();
        // Row 0 in backend order is a Jd goods. After tuiguangSt sorting, the tea set comes first
        // and opens the tb screen.
        assertOpens(JdDetailsActivity.class, "Wireless mouse, silent click");
        click(shop.tuiguangSt);
        assertOpens(PromotionDetailsActivity.class, "Ceramic tea set");
    }

    private void assertOpens(Class<?> screen, String title) {
        // The short idle lets the list finish laying out its rows before the holder for row 0 is
        // looked up.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        click(shop.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The goods reach the details screen as a serializable extra named goods.
        assertEquals(title, ((GoodsBean) intent.getSerializableExtra("goods")).title);
    }

    @Test
    public void aRowGivenToGoodsWithoutPicturesKeepsThePlaceholder() throws Exception {
        open();
        String picture = backend.url() + "img/red.gif";
        // One row is bound to goods with a picture and then at once rebound to goods with none, as
        // happens to a recycled row.
        GoodsAdapter adapter = new GoodsAdapter();
        adapter.setData(Arrays.asList(new GoodsBean(new JSONObject().put("images", new JSONArray().put(picture))),
                new GoodsBean(new JSONObject("{images:[]}"))));
        RecyclerView.Adapter rows = adapter;
        RecyclerView.ViewHolder row = rows.createViewHolder(shop.recyclerView, 0);
        rows.bindViewHolder(row, 0);
        rows.bindViewHolder(row, 1);
        // A separate view loads the same picture. Once it shows a bitmap, the first request has
        // had time to finish as well, and the sleep and idle let any late result be delivered.
        ImageView other = new ImageView(main);
        HttpUtils.loadImage(other, picture);
        waitFor(() -> other.getDrawable() instanceof BitmapDrawable);
        Thread.sleep(200);
        shadowOf(getMainLooper()).idle();
        // The row must keep its placeholder rather than show the picture requested for the goods
        // it held before.
        assertFalse(((ImageView) row.itemView.findViewById(R.id.iv_goods)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void aFailedLoadToastsItsErrorAndEndsTheRefresh() throws Exception {
        // Stopping the backend before open() makes the very first load fail, which must give an
        // error toast, an empty list and an ended refresh.
        backend.stop();
        open();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, shop.recyclerView.getAdapter().getItemCount());
        assertTrue(shop.refreshLayout.autoRefresh());
    }
}
