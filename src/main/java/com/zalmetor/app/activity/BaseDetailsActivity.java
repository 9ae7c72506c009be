/*
 * Shows one goods on a scrolling details page and handles the actions the platform screens share.
 * onCreate inflates the subclass's layout and binds the views. It then wires the header fade,
 * pull-to-refresh and the banner page counter, and calls show with the intent's goods. show stores
 * the goods in the goods field, which showPageNumber, reload, the share text and the click
 * handlers read later, so show must run before any of them. Subclasses override getLayoutId and
 * show, calling super.show first and then showExtras for views only their layout has. A refresh
 * fetches the goods again and runs show once more.
 */
package com.zalmetor.app.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.ImageBannerAdapter;
import com.zalmetor.app.bean.GoodsBean;
import com.zalmetor.app.utils.HttpUtils;
import com.zalmetor.app.utils.MyScrollView;
import com.zalmetor.app.utils.QrCodeUtils;

import org.json.JSONObject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import static com.zalmetor.app.bean.GoodsBean.money;

/**
 * The details screen of one goods, passed as the intent extra "goods": the fields, display and
 * clicks that the Jd, Pdd, Sn and Vip screens share, and that the tb screen shares where its
 * fields agree. The goods' platform name is the screen's label in the manifest.
 */
public abstract class BaseDetailsActivity extends Activity {
    /**
     * Package names given to Intent.setPackage in send, so the share intent goes only to that app.
     */
    static final String WECHAT = "com.tencent.mm";
    static final String QQ = "com.tencent.mobileqq";
    static final String QZONE = "com.qzone";
    /** How far the page scrolls while the header fades in. */
    private static final int FADE_DP = 200;
    /**
     * Passed with the goods url to QrCodeUtils.create when show draws the share QR code.
     */
    private static final int QR_SIZE = 256;

    /**
     * Header bar that starts transparent and invisible and fades in as the page scrolls; the tb
     * screen also subtracts its height in sectionTop.
     */
    @BindView(R.id.bg_head2)
    LinearLayout headView;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.homeBanner)
    Banner homeBanner;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.store_name_tv)
    TextView storeNameTv;
    @BindView(R.id.after_coupon_tv)
    TextView afterCouponTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.txt_left)
    TextView txt_left;
    @BindView(R.id.txt_left5)
    TextView txt_left5;
    /**
     * Dimming view that showSharePanel shows and hides together with llShare; tapping it closes
     * the panel.
     */
    @BindView(R.id.view_zz)
    View zz;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.lll_vip)
    ImageView lll_vip;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.share_fl)
    FrameLayout share_fl;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.title_share_tv)
    TextView title_share_tv;
    /**
     * Holds the full share text built in show; copyShareText, send and showExtras read it from
     * here instead of building it again.
     */
    @BindView(R.id.tv_for_share)
    TextView tv_for_share;
    @BindView(R.id.after_coupon_share_tv)
    TextView after_coupon_share_tv;
    @BindView(R.id.price_share_tv)
    TextView price_share_tv;
    @BindView(R.id.erweima_tv)
    ImageView erweima_tv;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.tv_finish)
    View tvFinish;
    @BindView(R.id.copy_taobao_btn)
    TextView copyTaobaoBtn;
    @BindView(R.id.copy_friends_cicle_btn)
    TextView copyFriendsCicleBtn;
    @BindView(R.id.copy_friends_btn)
    TextView copyFriendsBtn;
    @BindView(R.id.txt_finish)
    TextView txtFinish;
    @BindView(R.id.hh)
    TextView hh;
    @BindView(R.id.hh2)
    TextView hh2;
    @BindView(R.id.ll_right)
    TextView llRight;
    @BindView(R.id.store_sold_num)
    TextView storeSoldNum;
    /**
     * Its visibility, GONE for a zero coupon, is what vLine and the subclasses' coupon boxes copy.
     */
    @BindView(R.id.txt_coupon)
    TextView txt_coupon;
    @BindView(R.id.web_detail)
    WebView webDetail;

    /**
     * The goods on screen; set only by show, so a successful refresh replaces it.
     */
    GoodsBean goods;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound ids up in it; each
        // subclass picks its layout through getLayoutId.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // Starts in the same state onPageScroll gives for scrollY 0.
        headView.setAlpha(0);
        headView.setVisibility(View.INVISIBLE);
        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                onPageScroll(scrollY);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(SmartRefreshLayout layout) {
                reload();
            }
        });
        // Set up only when the field holds a view.
        if (homeBanner != null) {
            homeBanner.setAdapter(new ImageBannerAdapter());
            homeBanner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float offset, int offsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps the page counter in step with the picture the user swipes to.
                    showPageNumber(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
        // Runs last so the listeners and banner adapter exist before the first show; a subclass's
        // show override therefore runs inside super.onCreate, before the rest of that subclass's
        // onCreate.
        show((GoodsBean) getIntent().getSerializableExtra("goods"));
    }

    @Override
    protected void onDestroy() {
        // Unbinding sets the bound fields to null, and the null checks in the network callbacks
        // rely on this to drop replies that arrive after the screen is gone.
        unbinder.unbind();
        super.onDestroy();
    }

    protected int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    /** Shows the goods in every view the screen binds. */
    protected void show(GoodsBean goods) {
        this.goods = goods;
        titleTv.setText(goods.title);
        storeNameTv.setText(goods.shop);
        // Prices go through money, so they always show two decimals with a dot, e.g. 19.9 becomes
        // "19.90".
        afterCouponTv.setText(getString(R.string.coupon_price, money(goods.couponPrice)));
        priceTv.setText(getString(R.string.price, money(goods.price)));
        // OR-ing adds strike-through without clearing other paint flags, and a repeat call on
        // refresh leaves the flags as they were.
        priceTv.setPaintFlags(priceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        storeSoldNum.setText(getString(R.string.sales, goods.sales));
        txt_coupon.setText(getString(R.string.coupon, goods.coupon));
        // A coupon of 0, which is also what a missing coupon parses to, hides the coupon text.
        txt_coupon.setVisibility(goods.coupon == 0 ? View.GONE : View.VISIBLE);
        tvShare.setText(getString(R.string.share_earn, money(goods.commission)));
        webDetail.loadDataWithBaseURL(null, goods.detail, "text/html", "UTF-8", null);
        // Resets the counter to the first picture, since a refresh may bring a different number of
        // images.
        showPageNumber(0);
        if (!goods.images.isEmpty()) HttpUtils.loadImage(iv, goods.images.get(0));
        title_share_tv.setText(goods.title);
        // These copy text set a few lines above, so they must stay after the setText calls for
        // afterCouponTv and priceTv.
        after_coupon_share_tv.setText(afterCouponTv.getText());
        price_share_tv.setText(priceTv.getText());
        erweima_tv.setImageBitmap(QrCodeUtils.create(goods.url, QR_SIZE));
        // Combines the title, both prices and the url; copyShareText, send and showExtras reuse
        // this exact text.
        tv_for_share.setText(getString(R.string.share_text, goods.title, money(goods.couponPrice), money(goods.price), goods.url));
        // The tb screen binds none of these.
        if (homeBanner != null) {
            tvTitle.setText(getTitle());
            homeBanner.setDatas(goods.images);
            txt_left5.setText(getString(R.string.commission, money(goods.commission)));
            detail.setText(Html.fromHtml(goods.detail));
            vLine.setVisibility(txt_coupon.getVisibility());
        }
    }

    /**
     * Shows the goods in the views that only some screens bind; a screen passes null for one it
     * lacks.
     */
    void showExtras(TextView description, TextView shareCopy, View couponBox) {
        // Must run after show, because it reads goods and copies the text and visibility that show
        // has just set.
        description.setText(Html.fromHtml(goods.detail));
        if (shareCopy != null) shareCopy.setText(tv_for_share.getText());
        if (couponBox != null) couponBox.setVisibility(txt_coupon.getVisibility());
    }

    void showPageNumber(int position) {
        // position is zero-based, so position 0 with three images passes 1 and 3 to the page_num
        // string.
        tv_num.setText(getString(R.string.page_num, position + 1, goods.images.size()));
    }

    void onPageScroll(int scrollY) {
        // Alpha grows linearly over FADE_DP converted to pixels and stops at 1; at density 2 the
        // span is 400 px, so scrollY 100 gives 0.25 and 400 or more gives 1.
        headView.setAlpha(Math.min(1f, scrollY / (FADE_DP * getResources().getDisplayMetrics().density)));
        // Faded out, the header takes no taps: they fall on the page below it.
        headView.setVisibility(scrollY > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    private void reload() {
        // Fetches this goods again by id; on success the reply goes through show, on failure the
        // old goods stay on screen.
        HttpUtils.get(this, "goods/" + goods.id, new HttpUtils.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                // A null field means onDestroy has unbound the views, so the late reply is
                // ignored.
                if (refreshLayout == null) return;
                // Called in both branches so the refresh spinner stops whatever the outcome.
                refreshLayout.finishRefresh();
                show(new GoodsBean(json));
            }

            @Override
            public void onError(String message) {
                if (refreshLayout == null) return;
                refreshLayout.finishRefresh();
                toast(message);
            }
        });
    }

    @OnClick({R.id.tv_left, R.id.txt_left, R.id.view_zz, R.id.lll_vip, R.id.tv_finish, R.id.copy_taobao_btn,
            R.id.copy_friends_cicle_btn, R.id.copy_friends_btn, R.id.txt_finish, R.id.ll_right, R.id.ll_home,
            R.id.gif_view, R.id.txt_tobuy, R.id.copy_friends_qq, R.id.copy_friends_cicle_zone, R.id.commis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
            case R.id.txt_finish:
                finish();
                break;
            case R.id.txt_left:
            case R.id.ll_right:
                showSharePanel(true);
                break;
            case R.id.view_zz:
            case R.id.tv_finish:
                showSharePanel(false);
                break;
            case R.id.copy_taobao_btn:
                copyShareText();
                toast(getString(R.string.copied));
                break;
            case R.id.copy_friends_btn:
            // Both WeChat buttons send the same text to the same app.
            case R.id.copy_friends_cicle_btn:
                send(WECHAT, R.string.app_wechat);
                break;
            case R.id.copy_friends_qq:
                send(QQ, R.string.app_qq);
                break;
            case R.id.copy_friends_cicle_zone:
                send(QZONE, R.string.app_qzone);
                break;
            case R.id.txt_tobuy:
                // Hands the goods url to whichever app can view it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(goods.url)));
                break;
            case R.id.ll_home:
                // null selects the Shop tab and "my" the My tab, as MainActivity's select reads
                // the extra.
                openMain(null);
                break;
            case R.id.lll_vip:
            case R.id.commis:
                openMain("my");
                break;
            case R.id.gif_view:
                scrollView.scrollTo(0, 0);
                break;
        }
    }

    void showSharePanel(boolean shown) {
        // GONE rather than INVISIBLE, so the hidden panel takes no space and no taps.
        int visibility = shown ? View.VISIBLE : View.GONE;
        zz.setVisibility(visibility);
        llShare.setVisibility(visibility);
    }

    private void copyShareText() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The goods title becomes the clip's label; the text is the share text built in show.
        clipboard.setPrimaryClip(ClipData.newPlainText(goods.title, tv_for_share.getText()));
    }

    /** Copies the share text and sends it to the app of packageName, or says that app is missing. */
    private void send(String packageName, int appName) {
        // Copies first, so the text is on the clipboard even when the target app is missing.
        copyShareText();
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(packageName)
                .putExtra(Intent.EXTRA_TEXT, tv_for_share.getText().toString());
        // resolveActivity returns null when no activity in that package takes the intent, so a
        // missing app is caught before startActivity is called.
        if (intent.resolveActivity(getPackageManager()) == null) {
            toast(getString(R.string.not_installed, getString(appName)));
        } else {
            startActivity(intent);
        }
    }

    private void openMain(String tab) {
        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task, finishing the
        // screens above it, this one included, and delivers the tab through onNewIntent.
        startActivity(new Intent(this, MainActivity.class).putExtra("tab", tab)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
