package com.pe.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

public class ScrollListenerWebView extends WebView {

    @FunctionalInterface
    public interface OnBottomReachedListener {
        void onBottomOfContentReached(View view);
    }

    public OnBottomReachedListener mOnBottomReachedListener = null;
    private int mMinDistance = 0;

    public ScrollListenerWebView(Context context) {
        this(context, null);
    }

    public ScrollListenerWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollListenerWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        /**
         * If we have a mOnBottomReachedListener and we have hit the bottom depending on where we
         * are at the bottom of this webview, which is when the following is true.
         * (the computerVerticalScrollRange subtract the WebView height is when you hit the bottom).
         */
        if (mOnBottomReachedListener != null && (computeVerticalScrollRange() - (getHeight() + top)) <= mMinDistance) {
            // Fires on every scroll step that ends within mMinDistance pixels of the bottom, so
            // the listener can run many times while the view stays at the end. Example: range
            // 2000, height 800, top 1150 leaves 50, and with mMinDistance 50 it fires.
            mOnBottomReachedListener.onBottomOfContentReached(this);
        }
        super.onScrollChanged(left, top, oldLeft, oldTop);
    }

    public void setOnBottomReachedListener(OnBottomReachedListener listener, int minDistance) {
        mOnBottomReachedListener = listener;
        mMinDistance = minDistance;
    }
}
