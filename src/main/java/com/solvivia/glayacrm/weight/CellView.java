/*
 * One tab cell that inflates an icon, a title and a badge, with the badge hidden at the start.
 * When the tab bar has set both width and height to positive values, onMeasure forces exactly that
 * size and ignores the parent's specs. Otherwise the cell measures normally. Drawables passed to
 * setBackground go onto the icon image.
 */
package com.solvivia.glayacrm.weight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solvivia.glayacrm.databinding.ViewCellBinding;

/**
 * Description:导航栏单元格（图标、标题、角标）
 * The tab bars set index, width, height and bgHeight before layout; the icon drawable is a
 * selector that follows setSelected.
 */
public class CellView extends FrameLayout {

    /**
     * Not read in this class. It is kept for the tab bar's use.
     */
    public int index;
    public int width;
    public int height;
    public int bgHeight;

    private final ViewCellBinding binding;

    public CellView(Context context) {
        super(context);
        binding = ViewCellBinding.inflate(LayoutInflater.from(context), this, true);
        binding.bubble.setVisibility(View.GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If either size is 0, the parent's specs pass through unchanged.
        if (width > 0 && height > 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setIconSize(int w, int h) {
        // This relies on the icon already having layout params, which it gets from the inflated
        // layout.
        ViewGroup.LayoutParams lp = binding.icon.getLayoutParams();
        lp.width = w;
        lp.height = h;
        binding.icon.setLayoutParams(lp);
    }

    /**
     * The tab's drawable goes on the icon, not behind the cell.
     */
    @Override
    public void setBackground(Drawable background) {
        binding.icon.setImageDrawable(background);
    }

    public void setText(String text) {
        binding.title.setText(text);
    }

    public void setBubbleVisiable(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden badge takes no space.
        binding.bubble.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBubbleText(String text) {
        binding.bubble.setText(text);
    }
}
