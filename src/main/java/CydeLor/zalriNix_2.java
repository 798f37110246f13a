package CydeLor;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class zalriNix_2 {
    FrameLayout XfEPsfa_retree;
    bj44e32_retree_2 kbyoBqx_retree;
    PriroLio_2 XkpMY8e_retree;
    ValteVio_2 u07up3T_retree;
    private Activity activity;
    DorteTix_2 u0mmbqL_retree;
    private final String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{},"");

    private final ValteVio_2.AJBW46h_retree_2 containerListener = new ValteVio_2.AJBW46h_retree_2() {
        @Override
        public void onReward() {
            zalriNix_2.this.jieWqAE_retree();
        }

        @Override
        public void Mk8HsUg_retree() {
            zalriNix_2.this.T0Qj31i_retree();
        }

        @Override
        public void EaZkYFR_retree() {
            u07up3T_retree.AJBW46h_retree(null);
        }
    };

    public void showIconAd(Activity activity, int w, int h, int x, int y) {
        Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},"")+w+AJBW46h_retree.StringDecoder.decode(new byte[]{},"")+h+AJBW46h_retree.StringDecoder.decode(new byte[]{},"")+x+AJBW46h_retree.StringDecoder.decode(new byte[]{},"")+y);
        if (this.activity != null && (this.activity.isFinishing() || this.activity != activity)) {
            Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            hideIconAd();
        }
        this.activity = activity;

//        准备new FrameLayout
        if (XfEPsfa_retree == null) {
            Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            try {
                XfEPsfa_retree = new FrameLayout(this.activity);
                XfEPsfa_retree.setBackgroundColor(Color.TRANSPARENT);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                this.activity.addContentView(XfEPsfa_retree, layoutParams);
            } catch (Exception e) {
                Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
                e.printStackTrace();
            }
        }



//        add icon view
        if (kbyoBqx_retree == null) {
            kbyoBqx_retree = new bj44e32_retree_2(activity, XkpMY8e_retree, w, h);
        }

        if (kbyoBqx_retree.getParent() != null) {
            Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            kbyoBqx_retree.setX(x);
            kbyoBqx_retree.setY(y);
        } else {
            Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            try {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(w, h);
                kbyoBqx_retree.setX(x);
                kbyoBqx_retree.setY(y);
                XfEPsfa_retree.addView(kbyoBqx_retree, layoutParams);
                FenmeRen();
            } catch (Exception e) {
                Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
                e.printStackTrace();
            }
        }
        kbyoBqx_retree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jFO74Yg_retree();
            }
        });

    }

    public void hideIconAd() {
        if (kbyoBqx_retree != null) {
            try {
                if (kbyoBqx_retree.getParent() != null) {
                    ((ViewGroup) kbyoBqx_retree.getParent()).removeView(kbyoBqx_retree);
                }
                kbyoBqx_retree = null;
            } catch (Exception e) {
                Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
                e.printStackTrace();
            }
        }


        if (XfEPsfa_retree != null) {
            try {
                if (XfEPsfa_retree.getParent() != null) {
                    ((ViewGroup) XfEPsfa_retree.getParent()).removeView(XfEPsfa_retree);
                }
                XfEPsfa_retree = null;
            } catch (Exception e) {
                Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
                e.printStackTrace();
            }

        }
        NgmYYFb_retree();
    }

    // 回收广告容器
    public void NgmYYFb_retree() {
        if (u07up3T_retree != null) {
            u07up3T_retree.recycle();
            u07up3T_retree = null;
        }
    }

    // 显示广告容器
    public void XhcITHd_retree() {
        if (u07up3T_retree != null) {
            u07up3T_retree.show();
        }
    }

    // 隐藏广告容器
    public void WjULnnL_retree() {
        if (u07up3T_retree != null) {
            u07up3T_retree.hide();
        }
    }

    // icon添加到界面后调用
    public void FenmeRen() {
        if (u0mmbqL_retree != null) {
            u0mmbqL_retree.addShowCount();
        }
        CK9e0gp_retree_2.dorreTo().AJBW46h_retree(this);
    }

    // icon点击处理
    public void jFO74Yg_retree() {
        if (XkpMY8e_retree == null) {
            Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            return;
        }

        if (activity == null || activity.isFinishing()) {
            Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            return;
        }

        if (TextUtils.equals(XkpMY8e_retree.type, AJBW46h_retree.StringDecoder.decode(new byte[]{},""))) {
            if (!TextUtils.isEmpty(XkpMY8e_retree.url)) {
                lanveFen.CommonUtils.openUrl(activity, XkpMY8e_retree.url);
            }
        } else if (TextUtils.equals(XkpMY8e_retree.type, AJBW46h_retree.StringDecoder.decode(new byte[]{},""))) {
            if (!TextUtils.isEmpty(XkpMY8e_retree.HpqlHhq_retree)) {
                lanveFen.CommonUtils.openAppOrUrl(activity, XkpMY8e_retree.HpqlHhq_retree, XkpMY8e_retree.url);
            }
        } else if (TextUtils.equals(XkpMY8e_retree.type, AJBW46h_retree.StringDecoder.decode(new byte[]{},""))) {
            if (u07up3T_retree == null) {
                u07up3T_retree = (ValteVio_2) CK9e0gp_retree_2.dorreTo().E4yDbNO_retree().get(XkpMY8e_retree.id);
                if (u07up3T_retree != null) {
                    u07up3T_retree.AJBW46h_retree(containerListener);
                    AJBW46h_retree_2 adView = u07up3T_retree.h0ln8dy_retree();
                    if (adView != null && adView.getParent() == null) {
                        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                        activity.addContentView(adView, lp);
                        u07up3T_retree.bRWqc9x_retree();
                    }
                }
            } else {
                u07up3T_retree.show();
                if (u07up3T_retree.h0ln8dy_retree() != null) {
                    u07up3T_retree.AJBW46h_retree(containerListener);
                }
            }
        }
        CK9e0gp_retree_2.dorreTo().ValteVio(this);
    }

    public void jieWqAE_retree() {
        CK9e0gp_retree_2.dorreTo().bj44e32_retree(this);
    }

    public void T0Qj31i_retree() {
        CK9e0gp_retree_2.dorreTo().zalriNix(this);
    }
}
