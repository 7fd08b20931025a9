// Stand-in for XPopup 2.x ImageViewerPopupView (full-screen pager over the given images; a tap closes it).
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class ImageViewerPopupView extends BasePopupView {

    private final int currentPosition;
    private final List<Object> urls;
    private final OnSrcViewUpdateListener srcViewUpdateListener;
    private final XPopupImageLoader imageLoader;

    public ImageViewerPopupView(Context context, int currentPosition, List<Object> urls,
                                OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader) {
        super(context);
        this.currentPosition = currentPosition;
        this.urls = urls;
        this.srcViewUpdateListener = srcViewUpdateListener;
        this.imageLoader = imageLoader;
        setBackgroundColor(Color.BLACK);
        LayoutParams params = (LayoutParams) implContainer.getLayoutParams();
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.MATCH_PARENT;
    }

    @Override
    void addImplView(ViewGroup container) {
        ViewPager pager = new ViewPager(getContext());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup pagerView, int position) {
                // Each page is a plain ImageView with no pinch zoom, unlike XPopup's viewer, whose
                // pages are zoomable photo views.
                ImageView image = new ImageView(pagerView.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                pagerView.addView(image);
                imageLoader.loadImage(position, urls.get(position), image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup pagerView, int position, Object object) {
                pagerView.removeView((View) object);
            }
        });
        pager.setCurrentItem(currentPosition, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, position);
                }
            }
        });
        container.addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
