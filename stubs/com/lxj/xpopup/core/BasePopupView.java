// Stand-in for XPopup 2.x BasePopupView (a popup shown over the activity's content, with a shade around its content).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.lxj.xpopup.animator.PopupAnimator;

public abstract class BasePopupView extends FrameLayout {

    /** Options set by XPopup.Builder. */
    public PopupInfo popupInfo = new PopupInfo();
    /** Subclasses close the popup through dialog.dismiss(). */
    protected BasePopupView dialog = this;

    /** Holds the popup's own views (getImplLayoutId()); the rest of this view is the shade. */
    final FrameLayout implContainer;
    private boolean created;
    private boolean showing;
    private boolean downOutside;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        implContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth()),
                        limit(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
            }
        };
        implContainer.setClickable(true);
        addView(implContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** A fixed size wins; otherwise a maximum caps what the parent offers. */
    private static int limit(int spec, int size, int max) {
        if (size > 0) {
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }
        int mode = MeasureSpec.getMode(spec);
        if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(spec) > max)) {
            return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : mode);
        }
        return spec;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Puts the popup's own views into the container; built in code by the loading and image popups. */
    void addImplView(ViewGroup container) {
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, true);
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return popupInfo.popupHeight;
    }

    /** No animation: popups appear and go at once. */
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::show);
            return this;
        }
        if (showing) {
            return this;
        }
        if (!created) {
            addImplView(implContainer);
            created = true;
            onCreate();
        }
        Activity activity = findActivity(getContext());
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.dismissOnBackPressed) {
                        dismiss();
                    }
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (popupInfo.requestFocus) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        if (popupInfo.autoOpenSoftInput && popupInfo.autoFocusEditText) {
            EditText editText = firstEditText(implContainer);
            if (editText != null) {
                editText.requestFocus();
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        // onShow runs at once here. In XPopup it runs only after the show animation ends.
        onShow();
        return this;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::dismiss);
            return;
        }
        if (!showing) {
            return;
        }
        showing = false;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (popupInfo.autoOpenSoftInput) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getWindowToken(), 0);
        }
        ((ViewGroup) getParent()).removeView(this);
        if (popupInfo.destroyOnDismiss) {
            implContainer.removeAllViews();
            created = false;
        }
        // onDismiss runs at once here. In XPopup it runs only after the dismiss animation ends.
        onDismiss();
    }

    public boolean isShow() {
        return showing;
    }

    private static boolean contains(View view, MotionEvent event) {
        if (view == null) {
            return false;
        }
        int[] here = new int[2];
        view.getLocationOnScreen(here);
        return event.getRawX() >= here[0] && event.getRawX() < here[0] + view.getWidth()
                && event.getRawY() >= here[1] && event.getRawY() < here[1] + view.getHeight();
    }

    /** A touch on the shade: a tap outside the content (and outside notDismissWhenTouchInView) dismisses. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean inContent = contains(implContainer, event);
        boolean inKeptView = contains(popupInfo.notDismissWhenTouchInView, event);
        boolean outside = !inContent && !inKeptView;
        if (popupInfo.clickThrough && !inContent) {
            // the touch goes on to the views under the shade
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && outside && popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downOutside = outside;
                break;
            case MotionEvent.ACTION_UP:
                if (downOutside && outside && popupInfo.dismissOnTouchOutside) {
                    dismiss();
                }
                break;
        }
        return true;
    }
}
