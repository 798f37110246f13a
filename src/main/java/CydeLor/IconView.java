/*
 * Builds an ad tile from an IconAdConfig: an image loaded with Glide from the description field
 * and, when a title exists, a single-line black caption on the image's bottom edge. The width and
 * height passed in decide how the image is centered and where the caption sits. Only the
 * four-argument constructor builds this content; the one-argument constructor leaves the layout
 * empty.
 */
package CydeLor;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class IconView extends RelativeLayout {

    private int width;
    private int height;
    private IconAdConfig info;
    public IconView(Context context) {
        super(context);
    }

    public IconView(Context context, IconAdConfig adInfo, int w, int h) {
        super(context);
        info = adInfo;
        width = w;
        height = h;
        setup(context);
    }

    private void setup(Context context) {

        if (info != null) {

            LayoutParams iconLayout = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The image fills the parent, and the larger of width or height decides which axis it
            // is centered on.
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
            // A generated id is required so the caption's ALIGN_BOTTOM rule can refer to the
            // image.
            img.setId(View.generateViewId());
            // A null or empty description skips loading, and the image stays blank.
            if (!TextUtils.isEmpty(info.description)) {
                com.bumptech.glide.Glide.with(context).load(info.description).into(img);
            }
            addView(img, iconLayout);

            if (!TextUtils.isEmpty(info.title)) {
                LayoutParams tvLayout = new LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                tvLayout.addRule(RelativeLayout.ALIGN_BOTTOM, img.getId());
                tvLayout.addRule(RelativeLayout.CENTER_HORIZONTAL);

//                高大于宽时，标题上移到图片内容的底部
                if (width < height) {
                    // For example, width 100 and height 160 give a bottom margin of (160 - 100) /
                    // 2 = 30.
                    tvLayout.bottomMargin = (height - width) / 2;
                }
                TextView titleTv = new TextView(context);
                titleTv.setSingleLine(true);
                // The truncation mode is looked up by the decoded name, and valueOf throws
                // IllegalArgumentException if no TruncateAt constant has that name.
                titleTv.setEllipsize(TextUtils.TruncateAt.valueOf(AJBW46h_retree.StringDecoder.decode(new byte[]{},"")));
                titleTv.setTextColor(Color.BLACK);
                titleTv.setText(info.title);

                addView(titleTv, tvLayout);
            }
        }
    }
}
