/*
 * Runs the app's screens under Robolectric against the backend stub that Screens starts for each
 * test. Two tests open MainActivity, plainly and with a "tab" extra of "my", and check which
 * fragment fills fl_container and whether tab_my is selected. The third builds each details screen
 * with a parsed GoodsBean. The lifecycle tests then destroy the screen, check by reflection that
 * its View fields are null, and check that binding it again and unbinding twice throws.
 */
package com.zalmetor.app;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.zalmetor.app.activity.BaseDetailsActivity;
import com.zalmetor.app.activity.JdDetailsActivity;
import com.zalmetor.app.activity.MainActivity;
import com.zalmetor.app.activity.PddDetailsActivity;
import com.zalmetor.app.activity.PromotionDetailsActivity;
import com.zalmetor.app.activity.SnDetailsActivity;
import com.zalmetor.app.activity.VipDetailsActivity;
import com.zalmetor.app.bean.GoodsBean;
import com.zalmetor.app.fragments.MyFragment;
import com.zalmetor.app.fragments.ShopFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Every screen opens as the app opens it, is bound by its ViewBinding, and is unbound on destroy. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends Screens {
    /**
     * Uses the lenient syntax org.json accepts, unquoted keys and single-quoted strings; one goods
     * record is given to every details screen.
     */
    private static final String TB_GOODS = "{id:5, platform:'tb', title:'Tea set', images:['x'], shopScores:['4','4','4'],"
            + " tags:['Good'], comment:{name:'Mei'}, url:'item/5'}";

    @Test
    public void fragmentsOpenThroughMainActivityAndUnbindOnDestroy() throws Exception {
        // setup runs create, start and resume, so the default fragment is attached before the
        // check.
        ActivityController<MainActivity> shop = Robolectric.buildActivity(MainActivity.class).setup();
        assertBoundUntilDestroyed(shop, ShopFragment.class);
        ActivityController<MainActivity> my = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("tab", "my")).setup();
        assertBoundUntilDestroyed(my, MyFragment.class);
    }

    @Test
    public void theTabExtraAndTheBarChooseTheFragment() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // newIntent hands the extra to the running activity, so the fragment must switch without a
        // relaunch.
        main.newIntent(new Intent().putExtra("tab", "my"));
        assertShown(main.get(), MyFragment.class);
        click(main.get().findViewById(R.id.tab_shop));
        assertShown(main.get(), ShopFragment.class);
        click(main.get().findViewById(R.id.tab_my));
        assertShown(main.get(), MyFragment.class);
        // An intent with no tab extra goes back to the Shop fragment.
        main.newIntent(new Intent());
        assertShown(main.get(), ShopFragment.class);
    }

    private static void assertShown(MainActivity main, Class<?> type) {
        // Idling the main looper lets pending fragment transactions commit before fl_container is
        // read.
        shadowOf(getMainLooper()).idle();
        assertEquals(type, main.getSupportFragmentManager().findFragmentById(R.id.fl_container).getClass());
        // tab_my must be selected exactly when MyFragment is shown.
        assertEquals(type == MyFragment.class, main.findViewById(R.id.tab_my).isSelected());
    }

    @Test
    public void detailsScreensOpenWithTheirGoodsAndUnbindOnDestroy() throws Exception {
        Class<?>[] screens = {JdDetailsActivity.class, PddDetailsActivity.class, SnDetailsActivity.class,
                VipDetailsActivity.class, PromotionDetailsActivity.class};
        for (Class<?> screen : screens) {
            // Parsed again for each screen, so every screen gets its own bean.
            GoodsBean goods = new GoodsBean(new JSONObject(TB_GOODS));
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("goods", goods);
            @SuppressWarnings("unchecked")
            ActivityController<? extends BaseDetailsActivity> controller =
                    Robolectric.buildActivity((Class<? extends BaseDetailsActivity>) screen, intent).setup();
            assertBound(controller.get(), true);
            controller.destroy();
            assertBound(controller.get(), false);
            // Binding the destroyed activity again gives a new Unbinder, and unbinding it twice
            // must fail with ButterKnife's message.
            assertSecondUnbindThrows(ButterKnife.bind(controller.get()));
        }
    }

    private static void assertBoundUntilDestroyed(ActivityController<MainActivity> controller, Class<?> type) throws Exception {
        assertShown(controller.get(), type);
        // Looked up before destroy, while the fragment is still in fl_container.
        Fragment fragment = controller.get().getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertBound(fragment, true);
        // Kept because the fragment's view is needed to bind it again after destroy.
        View view = fragment.getView();
        controller.destroy();
        assertBound(fragment, false);
        assertSecondUnbindThrows(ButterKnife.bind(fragment, view));
    }

    /** Bound: the View fields of the target's own classes hold views; unbound: every one is null. */
    private static void assertBound(Object target, boolean bound) throws Exception {
        List<Object> values = viewFields(target);
        // Nulls are removed, so the list holds only live views: bound means at least one remains,
        // unbound means none.
        values.removeAll(Collections.singleton(null));
        assertEquals(bound, !values.isEmpty());
    }

    private static void assertSecondUnbindThrows(Unbinder unbinder) {
        unbinder.unbind();
        try {
            unbinder.unbind();
            // Reached only if the second unbind returns normally.
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Bindings already cleared.", e.getMessage());
        }
    }
}
