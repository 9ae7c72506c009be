/*
 * Extends the shared details screen for tb goods. It adds a different picture banner, four section
 * tabs tied to the scroll position, a buyer comment, tag chips, shop scores and a list of other
 * goods. super.onCreate binds the views and already calls this class's show, so the banner
 * listener, tab clicks and recommend list are set up afterwards, and loadRecommend can read goods.
 * Scrolling sets the checked tab through onPageScroll, and tab taps scroll to the positions
 * sectionTop gives, so both directions agree. Clicks on ids this layout adds are handled here; the
 * rest go to the shared handler.
 */
package com.zalmetor.app.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.adapter.GoodsAdapter;
import com.zalmetor.app.bean.GoodsBean;
import com.zalmetor.app.utils.HttpUtils;
import com.zalmetor.app.utils.RoundImageView2;
import com.zalmetor.app.widget.CircleImageView;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;
import com.zhy.view.flowlayout.FlowLayout;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import static com.zalmetor.app.bean.GoodsBean.money;

/**
 * The details screen of tb goods: what the other details screens show and do, plus tabs that jump
 * to the page's sections, the buyers' comment, the shop and other goods to recommend.
 */
public class PromotionDetailsActivity extends BaseDetailsActivity {
    @BindView(R.id.ll_pj)
    LinearLayout ll_pj;
    @BindView(R.id.to_left)
    TextView to_left;
    @BindView(R.id.ll_mm)
    LinearLayout ll_mm;
    @BindView(R.id.txt_left4)
    TextView tvLeft4;
    @BindView(R.id.txt_left5)
    TextView tvLeft5;
    /**
     * Hides the base class's field of the same name; code in this class uses this MZBannerView,
     * while the base class's code uses its own field.
     */
    @BindView(R.id.homeBanner)
    MZBannerView<String> homeBanner;
    @BindView(R.id.rg_top)
    RadioGroup tpGroup;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rb_four)
    RadioButton rbFour;
    @BindView(R.id.rb_three)
    RadioButton rbThree;
    @BindView(R.id.root_rl)
    RelativeLayout rootRl;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.about_recommend)
    LinearLayout aboutRecommend;
    @BindView(R.id.detail_box)
    View detail_box;
    @BindView(R.id.txt_goods_comment_num)
    TextView txtGoodsCommentNum;
    @BindView(R.id.img_rr)
    ImageView imgSmoke;
    @BindView(R.id.ll_smoke)
    LinearLayout llSMoke;
    @BindView(R.id.txt_sm_txt)
    TextView smTxt;
    @BindView(R.id.ll_flow)
    FlowLayout llFlow;
    @BindView(R.id.comment_img)
    CircleImageView commentImg;
    @BindView(R.id.comment_name)
    TextView commentName;
    @BindView(R.id.comment_content)
    TextView commentContent;
    @BindView(R.id.img_shop)
    RoundImageView2 imgShop;
    @BindView(R.id.txt_shop_title)
    TextView txtShopTitle;
    @BindView(R.id.txt_shop_comment)
    TextView txtShopComment;
    @BindView(R.id.txt_a)
    TextView txtA;
    @BindView(R.id.txt_b)
    TextView txtB;
    @BindView(R.id.txt_c)
    TextView txtC;
    @BindView(R.id.gif_view)
    ImageView gifView;
    @BindView(R.id.about_recommend_list)
    RecyclerView aboutListView;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.commis)
    LinearLayout commis;

    /**
     * Created with the activity and filled by loadRecommend; tapping a row opens that goods'
     * details screen.
     */
    private final GoodsAdapter recommendAdapter = new GoodsAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page counter follows this banner's selection, as it does for the base banner.
        homeBanner.addPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPageNumber(position);
            }
        });
        // The order matches sectionTop, so rbOne jumps to ll_mm, rbTwo to ll_pj, rbThree to
        // detail_box and rbFour to aboutRecommend.
        final RadioButton[] tabs = {rbOne, rbTwo, rbThree, rbFour};
        for (int i = 0; i < tabs.length; i++) {
            // A final copy of i lets the anonymous listener capture the loop index.
            final int section = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // sectionTop is read at tap time, so it uses the sections' current positions.
                    scrollView.scrollTo(0, sectionTop(section));
                }
            });
        }
        aboutListView.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list moves with the outer page instead of scrolling on
        // its own.
        aboutListView.setNestedScrollingEnabled(false);
        aboutListView.setAdapter(recommendAdapter);
        // Runs after show has set goods, which the reply's filter needs.
        loadRecommend();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion_details;
    }

    @Override
    protected void show(GoodsBean goods) {
        super.show(goods);
        // The base sets txt_left5 only inside its banner check, so this screen fills the same view
        // through its own field.
        tvLeft5.setText(getString(R.string.commission, money(goods.commission)));
        // Replaces the banner's pages with the goods' pictures, each page built by a new
        // ImageHolder.
        homeBanner.setPages(goods.images, new MZHolderCreator<ImageHolder>() {
            @Override
            public ImageHolder createViewHolder() {
                return new ImageHolder();
            }
        });
        txtTime.setText(getString(R.string.coupon_time, goods.couponTime));
        txtAddress.setText(goods.address);
        txtGoodsCommentNum.setText(getString(R.string.comment_count, goods.commentCount));
        // comment is null when the reply has no comment object, and then these views keep what
        // they showed before.
        if (goods.comment != null) {
            HttpUtils.loadImage(commentImg, goods.comment.avatar);
            commentName.setText(goods.comment.name);
            commentContent.setText(goods.comment.content);
        }
        // Clearing first stops a refresh from appending a second set of tags.
        llFlow.removeAllViews();
        for (String tag : goods.tags) {
            TextView tagView = new TextView(this);
            tagView.setText(tag);
            // Padding is in pixels, not dp.
            tagView.setPadding(16, 8, 16, 8);
            llFlow.addView(tagView);
        }
        HttpUtils.loadImage(imgShop, goods.shopLogo);
        txtShopTitle.setText(goods.shop);
        txtShopComment.setText(goods.shopComment);
        // Needs at least three scores, read in the order description, service, delivery.
        List<String> scores = goods.shopScores;
        txtA.setText(getString(R.string.score_desc, scores.get(0)));
        txtB.setText(getString(R.string.score_service, scores.get(1)));
        txtC.setText(getString(R.string.score_delivery, scores.get(2)));
    }

    /** Where the page scrolls to show section 0 (the goods), 1 (comments), 2 (details) or 3 (recommended). */
    private int sectionTop(int section) {
        View[] sections = {ll_mm, ll_pj, detail_box, aboutRecommend};
        // Subtracts the header height so the section lands just below the header, and never goes
        // below 0; a top of 1200 with a 150 px header gives 1050, a top of 100 gives 0.
        return Math.max(0, sections[section].getTop() - headView.getHeight());
    }

    @Override
    void onPageScroll(int scrollY) {
        super.onPageScroll(scrollY);
        RadioButton[] tabs = {rbOne, rbTwo, rbThree, rbFour};
        // Picks the last section whose sectionTop is at most scrollY; with tops 0, 800, 1500 and
        // 2600, a scrollY of 1000 checks rbTwo, and the loop never passes index 3.
        int section = 0;
        while (section < tabs.length - 1 && scrollY >= sectionTop(section + 1)) section++;
        tabs[section].setChecked(true);
    }

    private void loadRecommend() {
        HttpUtils.get(this, "goods", new HttpUtils.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                // Null once onDestroy has unbound the views; the reply is then dropped.
                if (aboutListView == null) return;
                List<GoodsBean> others = new ArrayList<>();
                for (GoodsBean item : GoodsBean.list(json)) {
                    // Leaves out the goods this screen already shows, matched by id.
                    if (!item.id.equals(goods.id)) others.add(item);
                }
                recommendAdapter.setData(others);
            }

            @Override
            public void onError(String message) {
                if (aboutListView != null) toast(message);
            }
        });
    }

    @OnClick({R.id.tv_left, R.id.to_left, R.id.txt_left4, R.id.ll_right, R.id.view_zz, R.id.lll_vip, R.id.gif_view,
            R.id.commis, R.id.ll_home, R.id.txt_finish, R.id.txt_tobuy, R.id.copy_taobao_btn, R.id.copy_friends_cicle_btn,
            R.id.copy_friends_qq, R.id.copy_friends_cicle_zone, R.id.copy_friends_btn, R.id.tv_finish})
    @Override
    public void onViewClicked(View view) {
        // Only the two ids this layout adds are handled here; every other id goes to the base
        // switch.
        switch (view.getId()) {
            case R.id.to_left:
                finish();
                break;
            case R.id.txt_left4:
                showSharePanel(true);
                break;
            default:
                super.onViewClicked(view);
        }
    }

    /** One page of the picture banner. */
    static class ImageHolder implements MZViewHolder<String> {
        /**
         * Set in createView and reused by onBind for the same page.
         */
        private ImageView image;

        @Override
        public View createView(Context context) {
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The placeholder shows until loadImage puts the picture in.
            image.setImageResource(R.drawable.placeholder);
            return image;
        }

        @Override
        public void onBind(Context context, int position, String url) {
            HttpUtils.loadImage(image, url);
        }
    }
}
