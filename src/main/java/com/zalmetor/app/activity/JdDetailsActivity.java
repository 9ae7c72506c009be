/*
 * Binds one more text view and, after the shared fields are set, fills it through showExtras with
 * the HTML detail rendered as styled text.
 */
package com.zalmetor.app.activity;

import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.bean.GoodsBean;

import butterknife.BindView;

/** The details screen of jd goods. */
public class JdDetailsActivity extends BaseDetailsActivity {
    @BindView(R.id.web_detail2)
    TextView webDetail2;

    @Override
    protected void show(GoodsBean goods) {
        super.show(goods);
        showExtras(webDetail2, null, null);
    }
}
