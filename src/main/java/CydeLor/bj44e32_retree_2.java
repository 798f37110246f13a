package CydeLor;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class bj44e32_retree_2 extends RelativeLayout {

    private int width;
    private int height;
    private PriroLio_2 info;
    public bj44e32_retree_2(Context context) {
        super(context);
    }

    public bj44e32_retree_2(Context context, PriroLio_2 adInfo, int w, int h) {
        super(context);
        info = adInfo;
        width = w;
        height = h;
        setup(context);
    }

    private void setup(Context context) {

        if (info != null) {

            LayoutParams iconLayout = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (width > height) {
//                左右居中
                iconLayout.addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (width < height) {
//                上下居中
                iconLayout.addRule(RelativeLayout.CENTER_VERTICAL);
            } else {
//                居中
                iconLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
            }
            ImageView img = new ImageView(context);
            img.setId(View.generateViewId());
            if (!TextUtils.isEmpty(info.eyleoxX_retree)) {
                com.appsflyer.glide.bj44e32_retree_2.BrameTec(context).gkMSVMA_retree(info.eyleoxX_retree).AJBW46h_retree(img);
            }
            addView(img, iconLayout);

            if (!TextUtils.isEmpty(info.title)) {
                LayoutParams tvLayout = new LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                tvLayout.addRule(RelativeLayout.ALIGN_BOTTOM, img.getId());
                tvLayout.addRule(RelativeLayout.CENTER_HORIZONTAL);

//                高大于宽时，标题上移到图片内容的底部
                if (width < height) {
                    tvLayout.bottomMargin = (height - width) / 2;
                }
                TextView titleTv = new TextView(context);
                titleTv.setSingleLine(true);
                titleTv.setEllipsize(TextUtils.TruncateAt.valueOf(AJBW46h_retree.StringDecoder.decode(new byte[]{},"")));
                titleTv.setTextColor(Color.BLACK);
                titleTv.setText(info.title);

                addView(titleTv, tvLayout);
            }
        }
    }
}
