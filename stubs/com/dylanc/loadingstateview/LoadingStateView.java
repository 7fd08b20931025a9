// Stand-in for LoadingStateView (swaps a content view for registered error/empty views and back).
package com.dylanc.loadingstateview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LoadingStateView {

    private final View contentView;
    /** Takes the content view's place in its parent and holds it and the state views. */
    private final FrameLayout container;
    private final Map<ViewType, ViewDelegate> delegates = new HashMap<>();
    private final Map<ViewType, View> views = new HashMap<>();
    private Function0<Unit> onReloadListener;

    public LoadingStateView(Activity activity) {
        this(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    public LoadingStateView(View contentView) {
        this.contentView = contentView;
        // a content view with no parent yet (a fragment's root in onViewCreated) is wrapped without taking a place
        ViewGroup parent = (ViewGroup) contentView.getParent();
        int index = parent == null ? -1 : parent.indexOfChild(contentView);
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        if (parent != null) parent.removeViewAt(index);
        container = new FrameLayout(contentView.getContext());
        // same id, so siblings laid out against the content view find its place; no state of its own to save
        container.setId(contentView.getId());
        container.setSaveEnabled(false);
        container.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (parent != null) parent.addView(container, index, params);
    }

    /** A null delegate drops the view type. Returns this view, for chained calls. */
    public LoadingStateView register(ViewType viewType, ViewDelegate delegate) {
        if (delegate == null) {
            delegates.remove(viewType);
        } else {
            delegates.put(viewType, delegate);
        }
        View old = views.remove(viewType);
        if (old != null) {
            container.removeView(old);
        }
        return this;
    }

    public Function0<Unit> getOnReloadListener() {
        return onReloadListener;
    }

    public void setOnReloadListener(Function0<Unit> onReloadListener) {
        this.onReloadListener = onReloadListener;
    }

    public void showContentView() {
        show(contentView);
    }

    public void showErrorView() {
        show(stateView(ViewType.ERROR));
    }

    public void showEmptyView() {
        show(stateView(ViewType.EMPTY));
    }

    /** The view of a registered type, made by its delegate the first time it is needed. */
    private View stateView(ViewType viewType) {
        View view = views.get(viewType);
        if (view == null) {
            view = delegates.get(viewType).onCreateView(LayoutInflater.from(container.getContext()), container);
            if (viewType == ViewType.ERROR) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onReloadListener != null) {
                            onReloadListener.invoke();
                        }
                    }
                });
            }
            views.put(viewType, view);
            container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    private void show(View shown) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
        }
    }

    public interface OnReloadListener extends Function0<Unit> {
    }

    public abstract static class ViewDelegate {
        /** Returns the state view, not yet added to parent (inflate with attachToRoot false). */
        public abstract View onCreateView(LayoutInflater inflater, ViewGroup parent);
    }
}
