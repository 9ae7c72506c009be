/*
 * Shows the signed-in user's profile page. onCreateView binds the views, fades the top bar with
 * the scroll and starts a refresh, whose listener calls load. load GETs "user" through HttpUtils,
 * whose callbacks run on the main thread; they end the refresh and pass a UserBean to show, which
 * fills the bound views and keeps the bean in user. Clicks read that field: the copy button puts
 * the invite code on the clipboard, and the other views open the link that user.links holds for
 * them, so until a load succeeds a link tap only shows a toast.
 */
package com.zalmetor.app.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.ImageBannerAdapter;
import com.zalmetor.app.bean.UserBean;
import com.zalmetor.app.utils.HttpUtils;
import com.zalmetor.app.widget.CircleImageView;
import com.zalmetor.app.widget.TimeAxisProgressBarView;

import org.json.JSONObject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/** The user's profile and earnings, the invite code and the pages the user's links give. */
public class MyFragment extends Fragment {
    /** How far the page scrolls while the top bar fades in. */
    private static final int FADE_DP = 120;

    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.txt_market_income)
    TextView txtMarketIncome;
    @BindView(R.id.tp_pro)
    TimeAxisProgressBarView tp_pro;
    @BindView(R.id.ll_tbsq)
    TextView tvTb;
    @BindView(R.id.pb_progressbar)
    ProgressBar pbProgressbar;
    @BindView(R.id.jyz_txt)
    TextView jyz_txt;
    @BindView(R.id.txt_four)
    TextView txtFour;
    @BindView(R.id.txt_one)
    TextView txtOne;
    @BindView(R.id.txt_two)
    TextView txtTwo;
    @BindView(R.id.txt_three)
    TextView txtThree;
    @BindView(R.id.my_banner)
    Banner banner;
    @BindView(R.id.txt_sr)
    TextView txt_sr;
    @BindView(R.id.txt_ye)
    TextView txtYe;
    @BindView(R.id.txt_today)
    TextView txtToday;
    @BindView(R.id.jf_txt)
    TextView jf_txt;
    @BindView(R.id.txt_last_month)
    TextView txtLastMonth;
    @BindView(R.id.txt_now_month)
    TextView txtNowMonth;
    @BindView(R.id.ll_top)
    View ll_top;
    @BindView(R.id.ll_info2)
    View ll_info2;
    @BindView(R.id.ll_info)
    View ll_info;
    @BindView(R.id.txt_grade)
    TextView txtGrade;
    @BindView(R.id.tv_userlever)
    ImageView tv_userlever;
    @BindView(R.id.txt_code)
    TextView txtCode;
    @BindView(R.id.ll_top2)
    View ll_top2;
    @BindView(R.id.scrallView)
    NestedScrollView scrallView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Kept so that onDestroyView can unbind. Unbinding sets the bound fields to null, and the load
     * callbacks check for that.
     */
    private Unbinder unbinder;
    /**
     * Null until the first successful load; each later load replaces it.
     */
    UserBean user;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        unbinder = ButterKnife.bind(this, view);
        banner.setAdapter(new ImageBannerAdapter());
        scrallView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha grows with the scroll and stops at 1 once FADE_DP dp are passed: at
                // density 2 the span is 240 px, so scrollY 120 gives 0.5 and scrollY 300 gives 1.
                ll_top2.setAlpha(Math.min(1f, scrollY / (FADE_DP * getResources().getDisplayMetrics().density)));
                // Faded out, the bar takes no taps: they fall on the page below it.
                ll_top2.setVisibility(scrollY > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(SmartRefreshLayout layout) {
                load();
            }
        });
        // autoRefresh shows the refresh animation and fires the listener above, so the first load
        // runs without a pull.
        refreshLayout.autoRefresh();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this every bound field is null; a request still in flight replies later and finds
        // refreshLayout null.
        unbinder.unbind();
    }

    private void load() {
        HttpUtils.get(getContext(), "user", new HttpUtils.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                // A reply after onDestroyView would touch unbound views, and a null refreshLayout
                // marks that case, so the reply is dropped.
                if (refreshLayout == null) return;
                refreshLayout.finishRefresh();
                show(new UserBean(json));
            }

            @Override
            public void onError(String message) {
                if (refreshLayout == null) return;
                // The views keep what the last show set, so the page still has the earlier data
                // and only the toast reports the message.
                refreshLayout.finishRefresh();
                toast(message);
            }
        });
    }

    private void show(UserBean user) {
        this.user = user;
        // Image loads are tagged with their URL, so if a view is loaded twice, only the newer
        // URL's picture is shown.
        HttpUtils.loadImage(civ_head, user.avatar);
        tv_username.setText(user.name);
        txtGrade.setText(user.grade);
        HttpUtils.loadImage(tv_userlever, user.levelIcon);
        txtCode.setText(getString(R.string.invite_code, user.code));
        // The same flag picks both the label and the selected state, so the text and the selector
        // state agree.
        tvTb.setText(user.taobaoAuth ? R.string.taobao_authorised : R.string.taobao_unauthorised);
        tvTb.setSelected(user.taobaoAuth);
        txtYe.setText(getString(R.string.balance, user.balance));
        txt_sr.setText(getString(R.string.income, user.income));
        txtToday.setText(getString(R.string.today, user.today));
        txtNowMonth.setText(getString(R.string.this_month, user.thisMonth));
        txtLastMonth.setText(getString(R.string.last_month, user.lastMonth));
        txtMarketIncome.setText(getString(R.string.market_income, user.marketIncome));
        TextView[] stats = {txtOne, txtTwo, txtThree, txtFour};
        // Stat i of the bean goes to txtOne, txtTwo, txtThree and txtFour in that order, so the
        // bean's list must hold at least four entries.
        for (int i = 0; i < stats.length; i++) stats[i].setText(user.stats.get(i));
        jf_txt.setText(getString(R.string.points, user.points));
        jyz_txt.setText(getString(R.string.experience, user.exp, user.expMax));
        // Max is set before progress, so the new progress is measured against the new max and not
        // clamped by the old one.
        pbProgressbar.setMax(user.expMax);
        pbProgressbar.setProgress(user.exp);
        // user.level is the index into user.levels that the axis fills up to.
        tp_pro.setData(user.levels, user.level);
        banner.setDatas(user.banners);
    }

    @OnClick({R.id.txt_market_income, R.id.ll_tbsq, R.id.ll_info2, R.id.ll_info, R.id.ll_mes, R.id.btn_tx, R.id.yu_one,
            R.id.yu_two, R.id.yu_three, R.id.jf_view, R.id.ll_about, R.id.ll_hz, R.id.btn_copy, R.id.ll_collect, R.id.ll_vip,
            R.id.ll_myvip, R.id.txt_market, R.id.txt_tj, R.id.txt_sy, R.id.txt_dd, R.id.ll_fp, R.id.ll_wt, R.id.ll_kf,
            R.id.ll_fk, R.id.ll_xy, R.id.txt_set2, R.id.txt_msg2, R.id.txt_set, R.id.txt_msg})
    public void onViewClicked(View view) {
        // A link is kept under the entry name of its view's id; ids that mean one page share one.
        String page = getResources().getResourceEntryName(view.getId());
        // Only the copy button and the aliases need a case. Every other id keeps its own entry
        // name as the key, so a tap on ll_about looks up links.get("ll_about").
        switch (view.getId()) {
            case R.id.btn_copy:
                // No code before the user loads: the clipboard keeps what it holds.
                if (user == null) return;
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("code", user.code));
                toast(getString(R.string.copied));
                return;
            // Both message views share the link stored under ll_mes.
            case R.id.txt_msg:
            case R.id.txt_msg2:
                page = "ll_mes";
                break;
            // txt_set2 uses the same link as txt_set.
            case R.id.txt_set2:
                page = "txt_set";
                break;
            // ll_info2 uses the same link as ll_info.
            case R.id.ll_info2:
                page = "ll_info";
                break;
        }
        // No user yet, a missing key and an empty value all lead to the same toast, so no intent
        // is built from a null URI.
        String link = user == null ? null : user.links.get(page);
        if (link == null || link.isEmpty()) {
            toast(getString(R.string.no_link));
        } else {
            // ACTION_VIEW lets the system pick a handler from the link's scheme.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }

    private void toast(String message) {
        // Needs a context from getContext; the load callbacks reach it only after their null check
        // passes.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
