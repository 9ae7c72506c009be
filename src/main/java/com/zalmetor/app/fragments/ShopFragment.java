/*
 * Lists goods from the backend under five sort tabs, with a switch between list and grid.
 * onCreateView binds the views, draws the empty sorted state and starts a refresh whose listener
 * runs load; load replaces goods with the parsed reply and calls showSorted. Taps change sort,
 * priceAscending or grid. showSorted copies goods, orders the copy with the comparator that order
 * builds from sort, hands it to the adapter and marks the tabs, so goods itself stays in the
 * backend's order.
 */
package com.zalmetor.app.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.GoodsAdapter;
import com.zalmetor.app.bean.GoodsBean;
import com.zalmetor.app.utils.DrawableCenterTextView;
import com.zalmetor.app.utils.HttpUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/** The goods list: loaded from the backend, sorted by the chosen tab, shown as a list or a grid. */
public class ShopFragment extends Fragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.jiage_st)
    DrawableCenterTextView jiageSt;
    @BindView(R.id.xiaoliang_st)
    DrawableCenterTextView xiaoliangSt;
    @BindView(R.id.yongjin_st)
    DrawableCenterTextView yongjinSt;
    @BindView(R.id.tuiguang_st)
    DrawableCenterTextView tuiguangSt;
    @BindView(R.id.zonghe)
    DrawableCenterTextView zonghe;

    private Unbinder unbinder;
    /**
     * Created with the fragment, not with its view, so the same adapter is set on each
     * RecyclerView that onCreateView builds.
     */
    private final GoodsAdapter adapter = new GoodsAdapter();
    /** The goods in the backend's order. */
    private final List<GoodsBean> goods = new ArrayList<>();
    /**
     * Holds the view id of the chosen tab. The default, zonghe, has no comparator, so the
     * backend's order is kept.
     */
    private int sort = R.id.zonghe;
    /**
     * Used by the price comparator. The price tab's arrow shows it whether or not that tab is
     * chosen.
     */
    private boolean priceAscending = true;
    /**
     * True shows two columns; false shows a single list.
     */
    private boolean grid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop, container, false);
        unbinder = ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(SmartRefreshLayout layout) {
                load();
            }
        });
        // Runs before any data arrives, so the default tab is marked and the price arrow is drawn
        // while the first load is pending.
        showSorted();
        refreshLayout.autoRefresh();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void load() {
        HttpUtils.get(getContext(), "goods", new HttpUtils.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                // Null after onDestroyView: a late reply is dropped so that it never touches
                // unbound views.
                if (refreshLayout == null) return;
                refreshLayout.finishRefresh();
                // Clearing first makes each reply replace the goods rather than add to them, so a
                // pull refresh never shows items twice.
                goods.clear();
                goods.addAll(GoodsBean.list(json));
                showSorted();
            }

            @Override
            public void onError(String message) {
                if (refreshLayout == null) return;
                refreshLayout.finishRefresh();
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.right_icon, R.id.jiage_st, R.id.xiaoliang_st, R.id.yongjin_st, R.id.tuiguang_st, R.id.zonghe})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.right_icon) {
            // Only the layout manager changes; the adapter and its data stay as they are.
            grid = !grid;
            rightIcon.setSelected(grid);
            recyclerView.setLayoutManager(grid ? new GridLayoutManager(getContext(), 2) : new LinearLayoutManager(getContext()));
            return;
        }
        // A second tap on the price tab turns its order round; any other tap starts it ascending.
        priceAscending = !(view.getId() == R.id.jiage_st && sort == R.id.jiage_st && priceAscending);
        sort = view.getId();
        showSorted();
    }

    private void showSorted() {
        List<GoodsBean> sorted = new ArrayList<>(goods);
        Comparator<GoodsBean> order = order();
        // Collections.sort is stable, so goods with equal keys keep the backend's order; a null
        // comparator skips the sort.
        if (order != null) Collections.sort(sorted, order);
        adapter.setData(sorted);
        // Exactly one tab's id equals sort, and that tab is the only one selected.
        for (DrawableCenterTextView tab : new DrawableCenterTextView[]{zonghe, jiageSt, xiaoliangSt, yongjinSt, tuiguangSt}) {
            tab.setSelected(tab.getId() == sort);
        }
        // The arrow is the right-hand drawable, which DrawableCenterTextView centres together with
        // the text.
        jiageSt.setCompoundDrawablesWithIntrinsicBounds(0, 0, priceAscending ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down, 0);
    }

    /** The chosen sort: coupon price either way, or sales, commission or promotion, most first; null keeps the data's order. */
    private Comparator<GoodsBean> order() {
        switch (sort) {
            case R.id.jiage_st:
                return new Comparator<GoodsBean>() {
                    @Override
                    public int compare(GoodsBean a, GoodsBean b) {
                        // Negating the result flips the order. For 9.9 against 19.9 the result is
                        // -1, so ascending puts 9.9 first and descending puts it last.
                        int ascending = Double.compare(a.couponPrice, b.couponPrice);
                        return priceAscending ? ascending : -ascending;
                    }
                };
            case R.id.xiaoliang_st:
                return new Comparator<GoodsBean>() {
                    @Override
                    public int compare(GoodsBean a, GoodsBean b) {
                        // Comparing b before a puts the highest sales first, for example 300
                        // before 120; the next two comparators do the same.
                        return Integer.compare(b.sales, a.sales);
                    }
                };
            case R.id.yongjin_st:
                return new Comparator<GoodsBean>() {
                    @Override
                    public int compare(GoodsBean a, GoodsBean b) {
                        return Double.compare(b.commission, a.commission);
                    }
                };
            case R.id.tuiguang_st:
                return new Comparator<GoodsBean>() {
                    @Override
                    public int compare(GoodsBean a, GoodsBean b) {
                        return Integer.compare(b.promote, a.promote);
                    }
                };
            default:
                return null;
        }
    }
}
