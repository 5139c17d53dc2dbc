/*
 * Exercises DLViewPagerIndicator, which builds one DLImageView per page dot from a SlideIndicator
 * style after setCount and then setStyle. The root DLView is laid out at half the screen width, so
 * each style size in layout units shows at twice that in pixels. Dots draw a GradientDrawable from
 * the style colours, or images fetched through an image provider when one is passed.
 * setCurrentPoint moves both the selected state and the larger selected size.
 */
package com.velrono.android.basicarc.engine.layout.ui.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velrono.android.AppTestBase;
import com.velrono.android.basicarc.engine.layout.core.DLView;
import com.velrono.android.basicarc.engine.layout.core.DefaultImageProvider;
import com.velrono.protobuf.template.vo.BackgroundInfo;
import com.velrono.protobuf.template.vo.ColorInfo;
import com.velrono.protobuf.template.vo.CornerInfo;
import com.velrono.protobuf.template.vo.ImageInfo;
import com.velrono.protobuf.template.vo.Size;
import com.velrono.protobuf.template.vo.SlideIndicator;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;

public class DLViewPagerIndicatorTest extends AppTestBase {
    private DLViewPagerIndicator indicator;
    private DLView root;

    /** A dot style for a layout half the screen wide: sizes double on screen. */
    static SlideIndicator style(String normalImage, String selectImage, Size selectSize) throws Exception {
        // Dots are 6 by 3 with a gap of 4 and corner radius 1; unselected dots use one colour and
        // the selected dot a two-colour gradient, each beside an image URL that may be empty.
        SlideIndicator.Builder style = SlideIndicator.newBuilder()
                .setSize(Size.newBuilder().setWidth(6).setHeight(3)).setSpace(4)
                .setCornerInfo(CornerInfo.newBuilder().setRadius(1))
                .setDefaultBackgroundInfo(BackgroundInfo.newBuilder()
                        .setColor(ColorInfo.newBuilder().addColors("#9E9E9E"))
                        .setImage(ImageInfo.newBuilder().setUrl(normalImage)))
                .setSelectBackgroundInfo(BackgroundInfo.newBuilder()
                        .setColor(ColorInfo.newBuilder().addColors("#FF5000").addColors("#FFB000"))
                        .setImage(ImageInfo.newBuilder().setUrl(selectImage)));
        // Without a select size the selected dot keeps the normal size.
        if (selectSize != null) {
            style.setSelectSize(selectSize);
        }
        // Round-tripping through bytes hands setStyle a message parsed as received data would be.
        return SlideIndicator.parseFrom(style.build().toByteArray());
    }

    @Before
    public void open() {
        Activity activity = agree().get();
        // The second argument is the layout width in style units, half of widthPixels, which gives
        // the 2x factor.
        root = new DLView(activity, app.getResources().getDisplayMetrics().widthPixels / 2);
        indicator = new DLViewPagerIndicator(activity);
        root.addView(indicator);
        activity.addContentView(root, new ViewGroup.LayoutParams(-1, -2));
    }

    private LinearLayout.LayoutParams params(int i) {
        return (LinearLayout.LayoutParams) indicator.getChildAt(i).getLayoutParams();
    }

    private Drawable shown(int i) {
        return ((DLImageView) indicator.getChildAt(i)).getDrawable().getCurrent();
    }

    @Test
    public void coloursWithoutImagesScaledSizesAndTheSelectedDotResized() throws Exception {
        indicator.setCount(4);
        indicator.setStyle(root, style("", "", Size.newBuilder().setWidth(12).build()), null);
        assertEquals(4, indicator.getChildCount());
        // Traced: select width 12 doubles to 24, height 3 to 6, normal width 6 to 12, and the gap
        // of 4 becomes an 8 pixel right margin on every dot except the last.
        assertEquals(24, params(0).width);
        assertEquals(6, params(0).height);
        assertEquals(12, params(1).width);
        assertEquals(8, params(2).rightMargin);
        assertEquals(0, params(3).rightMargin);
        assertTrue(indicator.getChildAt(0).isSelected());
        assertArrayEquals(new int[]{Color.parseColor("#FF5000"), Color.parseColor("#FFB000")}, ((GradientDrawable) shown(0)).getColors());
        assertEquals(Color.parseColor("#9E9E9E"), ((GradientDrawable) shown(1)).getColors()[0]);

        // Selecting dot 2 moves both the selected state and the 24 pixel width off dot 0.
        indicator.setCurrentPoint(2);
        assertEquals(12, params(0).width);
        assertEquals(24, params(2).width);
        assertFalse(indicator.getChildAt(0).isSelected());
        assertTrue(indicator.getChildAt(2).isSelected());
    }

    @Test
    public void imagesComeThroughTheProviderAndAFailedOneFallsBackToItsColour() throws Exception {
        String backend = BackendServer.start();
        indicator.setCount(3);
        indicator.setStyle(root, style(backend + "/img/dot.png", backend + "/img/none.png", null), new DefaultImageProvider());
        // With a provider the dots are added only once the images have loaded, so none exist right
        // after setStyle.
        assertEquals(0, indicator.getChildCount());
        waitFor(() -> indicator.getChildCount() == 3);
        assertEquals(3, indicator.getChildCount());
        // Dot 1 shows the loaded dot.png, while the selected dot 0 cannot load none.png and falls
        // back to its gradient colours.
        assertTrue(shown(1) instanceof BitmapDrawable);
        assertTrue(shown(0) instanceof GradientDrawable);
        // No select size was given, so the selected dot is 6 by 3 doubled.
        assertEquals(12, params(0).width);
        assertEquals(6, params(0).height);
    }

    @Test
    public void aSecondStyleRebuildsTheDotsInItsOwnColours() throws Exception {
        indicator.setCount(2);
        indicator.setStyle(root, style("", "", null), null);
        indicator.setCount(3);
        SlideIndicator second = style("", "", null).toBuilder()
                .setDefaultBackgroundInfo(BackgroundInfo.newBuilder().setColor(ColorInfo.newBuilder().addColors("#2196F3"))).build();
        // Restyling after a new count rebuilds all three dots with the new default colour.
        indicator.setStyle(root, second, null);
        assertEquals(3, indicator.getChildCount());
        assertEquals(Color.parseColor("#2196F3"), ((GradientDrawable) shown(1)).getColors()[0]);
    }

    @Test
    public void oneDotOrNoneShowsNothing() throws Exception {
        // With a single page no dots are built, even with a provider.
        indicator.setCount(1);
        indicator.setStyle(root, style("", "", null), new DefaultImageProvider());
        assertEquals(0, indicator.getChildCount());
    }
}
