/*
 * Binds views from a layout tree into the view fields of MyFragment and routes clicks on 29 of
 * them to the fragment's single onViewClicked(View) handler, using ButterKnife's runtime helpers.
 * The constructor does all the lookups, casts and listener wiring in one pass over the source
 * view. unbind() reverses it by nulling the fragment's view fields, detaching every listener and
 * dropping the held views. The two calls must come in that order: unbind() works only while target
 * is still set, and a second call throws.
 */
package com.zalmetor.app.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.widget.CircleImageView;
import com.zalmetor.app.widget.TimeAxisProgressBarView;
import com.youth.banner.Banner;

/**
 * Implements Unbinder, so whoever creates this binding can release it later through unbind()
 * without knowing which views were bound.
 */
public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind(). A null value therefore means
     * the bindings have already been released, and unbind() uses it to reject a second call.
     */
    private MyFragment target;

    /**
     * Each of these fields keeps a view that got a click listener, so unbind() can detach that
     * listener again. They are needed because many of these views (ll_mes, btn_tx and the rest)
     * have no field on the fragment. Also, unbind() nulls the fragment's fields before it reaches
     * the listeners.
     */
    private View txtMarketIncomeView;
    private View llTbsqView;
    private View llInfo2View;
    private View llInfoView;
    private View llMesView;
    private View btnTxView;
    private View yuOneView;
    private View yuTwoView;
    private View yuThreeView;
    private View jfViewView;
    private View llAboutView;
    private View llHzView;
    private View btnCopyView;
    private View llCollectView;
    private View llVipView;
    private View llMyvipView;
    private View txtMarketView;
    private View txtTjView;
    private View txtSyView;
    private View txtDdView;
    private View llFpView;
    private View llWtView;
    private View llKfView;
    private View llFkView;
    private View llXyView;
    private View txtSet2View;
    private View txtMsg2View;
    private View txtSetView;
    private View txtMsgView;

    /**
     * Must run on the main thread, because it touches views and sets listeners. Each lookup
     * searches source by resource id. If any required view is missing or has the wrong type, a
     * runtime exception stops construction partway. The fragment then keeps whatever fields were
     * assigned before that point, and no Unbinder exists to clear them.
     */
    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view by id and casts it to CircleImageView in one step.
        // The quoted description only feeds the error message raised when the id is absent or the
        // cast fails.
        target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
        target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
        // A single local is reused for every binding that needs both a field and a listener, or
        // only a listener. It is reassigned before each use.
        View view;
        // Looked up untyped first because the same view is used three times: cast into the
        // fragment field, kept in the holder field, and given a listener. The description names
        // both the field and the method, so an error message points at both.
        view = Utils.findRequiredView(source, R.id.txt_market_income, "field 'txtMarketIncome' and method 'onViewClicked'");
        target.txtMarketIncome = Utils.castView(view, R.id.txt_market_income, "field 'txtMarketIncome'", TextView.class);
        txtMarketIncomeView = view;
        // DebouncingOnClickListener turns onClick into doClick. While one click is being handled,
        // further clicks on any debounced listener are dropped until the main thread runs the
        // queued re-enable. A fast double tap therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards here with the clicked view v. v is
                // the only thing that tells the 29 sources apart, so any new clickable binding
                // must be handled inside onViewClicked itself.
                target.onViewClicked(v);
            }
        });
        target.tp_pro = Utils.findRequiredViewAsType(source, R.id.tp_pro, "field 'tp_pro'", TimeAxisProgressBarView.class);
        // The id ll_tbsq is bound to field tvTb and cast to TextView. castView throws if the
        // layout gives this id a view that is not a TextView.
        view = Utils.findRequiredView(source, R.id.ll_tbsq, "field 'tvTb' and method 'onViewClicked'");
        target.tvTb = Utils.castView(view, R.id.ll_tbsq, "field 'tvTb'", TextView.class);
        llTbsqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain field bindings with no listener from here to the next findRequiredView with a
        // method. unbind() clears them by nulling the fragment fields only.
        target.pbProgressbar = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'pbProgressbar'", ProgressBar.class);
        target.jyz_txt = Utils.findRequiredViewAsType(source, R.id.jyz_txt, "field 'jyz_txt'", TextView.class);
        target.txtFour = Utils.findRequiredViewAsType(source, R.id.txt_four, "field 'txtFour'", TextView.class);
        target.txtOne = Utils.findRequiredViewAsType(source, R.id.txt_one, "field 'txtOne'", TextView.class);
        target.txtTwo = Utils.findRequiredViewAsType(source, R.id.txt_two, "field 'txtTwo'", TextView.class);
        target.txtThree = Utils.findRequiredViewAsType(source, R.id.txt_three, "field 'txtThree'", TextView.class);
        // The lookup goes by the id my_banner, not by the field name banner. Renaming either one
        // alone does not break the binding, but changing the id in the layout does.
        target.banner = Utils.findRequiredViewAsType(source, R.id.my_banner, "field 'banner'", Banner.class);
        target.txt_sr = Utils.findRequiredViewAsType(source, R.id.txt_sr, "field 'txt_sr'", TextView.class);
        target.txtYe = Utils.findRequiredViewAsType(source, R.id.txt_ye, "field 'txtYe'", TextView.class);
        target.txtToday = Utils.findRequiredViewAsType(source, R.id.txt_today, "field 'txtToday'", TextView.class);
        target.jf_txt = Utils.findRequiredViewAsType(source, R.id.jf_txt, "field 'jf_txt'", TextView.class);
        target.txtLastMonth = Utils.findRequiredViewAsType(source, R.id.txt_last_month, "field 'txtLastMonth'", TextView.class);
        target.txtNowMonth = Utils.findRequiredViewAsType(source, R.id.txt_now_month, "field 'txtNowMonth'", TextView.class);
        // Bound as a plain View with no cast, so any view type in the layout is accepted for
        // ll_top.
        target.ll_top = Utils.findRequiredView(source, R.id.ll_top, "field 'll_top'");
        // ll_info2 is both a field and a click source. Its fragment field is typed View, so the
        // result of findRequiredView is assigned directly without castView.
        view = Utils.findRequiredView(source, R.id.ll_info2, "field 'll_info2' and method 'onViewClicked'");
        target.ll_info2 = view;
        llInfo2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_info, "field 'll_info' and method 'onViewClicked'");
        target.ll_info = view;
        llInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The class argument decides the cast. For example, tv_userlever is cast to ImageView, so
        // the layout must use an ImageView or a subclass for that id.
        target.txtGrade = Utils.findRequiredViewAsType(source, R.id.txt_grade, "field 'txtGrade'", TextView.class);
        target.tv_userlever = Utils.findRequiredViewAsType(source, R.id.tv_userlever, "field 'tv_userlever'", ImageView.class);
        target.txtCode = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txtCode'", TextView.class);
        target.ll_top2 = Utils.findRequiredView(source, R.id.ll_top2, "field 'll_top2'");
        target.scrallView = Utils.findRequiredViewAsType(source, R.id.scrallView, "field 'scrallView'", NestedScrollView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Only a listener is bound here. The description names just the method, and llMesView is
        // the only reference this class keeps to the view.
        view = Utils.findRequiredView(source, R.id.ll_mes, "method 'onViewClicked'");
        llMesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The same listener-only pattern repeats for each id from here to the end of the
        // constructor. Each one keeps its view in its own holder field, and every one calls the
        // same handler.
        view = Utils.findRequiredView(source, R.id.btn_tx, "method 'onViewClicked'");
        btnTxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yu_one, "method 'onViewClicked'");
        yuOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yu_two, "method 'onViewClicked'");
        yuTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yu_three, "method 'onViewClicked'");
        yuThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.jf_view, "method 'onViewClicked'");
        jfViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_about, "method 'onViewClicked'");
        llAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_hz, "method 'onViewClicked'");
        llHzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btn_copy is also listener-only. Whatever it copies is decided inside onViewClicked from
        // the view it receives.
        view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onViewClicked'");
        btnCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onViewClicked'");
        llCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_vip, "method 'onViewClicked'");
        llVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_myvip, "method 'onViewClicked'");
        llMyvipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_market, "method 'onViewClicked'");
        txtMarketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_tj, "method 'onViewClicked'");
        txtTjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_sy, "method 'onViewClicked'");
        txtSyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_dd, "method 'onViewClicked'");
        txtDdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fp, "method 'onViewClicked'");
        llFpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wt, "method 'onViewClicked'");
        llWtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_kf, "method 'onViewClicked'");
        llKfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fk, "method 'onViewClicked'");
        llFkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xy, "method 'onViewClicked'");
        llXyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // txt_set2 and txt_msg2 are bound with the same pattern as txt_set and txt_msg below. They
        // are separate ids, so both pairs must be present in the layout, or the lookup throws.
        view = Utils.findRequiredView(source, R.id.txt_set2, "method 'onViewClicked'");
        txtSet2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_msg2, "method 'onViewClicked'");
        txtMsg2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_set, "method 'onViewClicked'");
        txtSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last binding. Only after this lookup succeeds does the constructor return a binding that
        // unbind() can fully reverse.
        view = Utils.findRequiredView(source, R.id.txt_msg, "method 'onViewClicked'");
        txtMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Kept in a local so the fragment fields can still be reached after this.target is cleared
        // on the next lines.
        MyFragment target = this.target;
        // A second unbind() call finds target null and throws IllegalStateException instead of
        // nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so that even if a later step throws, another call is
        // rejected rather than retried.
        this.target = null;

        // Nulling the fragment's view fields drops its references to the layout tree. Any code
        // reading these fields after unbind() gets null.
        target.civ_head = null;
        target.tv_username = null;
        target.txtMarketIncome = null;
        target.tp_pro = null;
        target.tvTb = null;
        target.pbProgressbar = null;
        target.jyz_txt = null;
        target.txtFour = null;
        target.txtOne = null;
        target.txtTwo = null;
        target.txtThree = null;
        target.banner = null;
        target.txt_sr = null;
        target.txtYe = null;
        target.txtToday = null;
        target.jf_txt = null;
        target.txtLastMonth = null;
        target.txtNowMonth = null;
        target.ll_top = null;
        target.ll_info2 = null;
        target.ll_info = null;
        target.txtGrade = null;
        target.tv_userlever = null;
        target.txtCode = null;
        target.ll_top2 = null;
        target.scrallView = null;
        target.refreshLayout = null;

        // Each anonymous listener captures the final target parameter. Setting a null listener
        // removes that capture, so the views no longer reach the fragment. The holder is then
        // nulled so this object stops keeping the view.
        txtMarketIncomeView.setOnClickListener(null);
        txtMarketIncomeView = null;
        llTbsqView.setOnClickListener(null);
        llTbsqView = null;
        llInfo2View.setOnClickListener(null);
        llInfo2View = null;
        llInfoView.setOnClickListener(null);
        llInfoView = null;
        llMesView.setOnClickListener(null);
        llMesView = null;
        btnTxView.setOnClickListener(null);
        btnTxView = null;
        yuOneView.setOnClickListener(null);
        yuOneView = null;
        yuTwoView.setOnClickListener(null);
        yuTwoView = null;
        yuThreeView.setOnClickListener(null);
        yuThreeView = null;
        jfViewView.setOnClickListener(null);
        jfViewView = null;
        llAboutView.setOnClickListener(null);
        llAboutView = null;
        llHzView.setOnClickListener(null);
        llHzView = null;
        btnCopyView.setOnClickListener(null);
        btnCopyView = null;
        llCollectView.setOnClickListener(null);
        llCollectView = null;
        llVipView.setOnClickListener(null);
        llVipView = null;
        llMyvipView.setOnClickListener(null);
        llMyvipView = null;
        txtMarketView.setOnClickListener(null);
        txtMarketView = null;
        txtTjView.setOnClickListener(null);
        txtTjView = null;
        txtSyView.setOnClickListener(null);
        txtSyView = null;
        txtDdView.setOnClickListener(null);
        txtDdView = null;
        llFpView.setOnClickListener(null);
        llFpView = null;
        llWtView.setOnClickListener(null);
        llWtView = null;
        llKfView.setOnClickListener(null);
        llKfView = null;
        llFkView.setOnClickListener(null);
        llFkView = null;
        llXyView.setOnClickListener(null);
        llXyView = null;
        txtSet2View.setOnClickListener(null);
        txtSet2View = null;
        txtMsg2View.setOnClickListener(null);
        txtMsg2View = null;
        txtSetView.setOnClickListener(null);
        txtSetView = null;
        // Last of the 29 holder fields. Each one is detached and nulled in the same two steps, so
        // none keeps a view or a listener after unbind() returns.
        txtMsgView.setOnClickListener(null);
        txtMsgView = null;
    }
}
