/*
 * On top of the shared details screen, fills this layout's description, a second copy of the share
 * text, and a coupon box that hides together with the coupon text.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.bean.GoodsBean;

import butterknife.BindView;

/** The details screen of sn goods. */
public class SnDetailsActivity extends BaseDetailsActivity {
    @BindView(R.id.tv_for_share1)
    TextView tv_for_share1;
    @BindView(R.id.yhj_box)
    View yhj_box;
    @BindView(R.id.txt_desc)
    TextView txtDesc;

    @Override
    protected void show(GoodsBean goods) {
        super.show(goods);
        showExtras(txtDesc, tv_for_share1, yhj_box);
    }
}
