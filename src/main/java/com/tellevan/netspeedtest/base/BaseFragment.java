package com.tellevan.netspeedtest.base;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the host context and activity for the screens, set on attach so they are ready before
 * onCreateView.
 */
public class BaseFragment extends Fragment {
    protected Context mContext;
    protected Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    /**
     * Gives the view with this id the status bar's height and the colour, so the screen can draw
     * under a transparent status bar.
     */
    protected void setStatusBarColor(View view, int viewId, int color) {
        // viewId must be in this layout; a missing id throws on the next line.
        View statusBar = view.findViewById(viewId);
        // The system's own dimension; where a platform lacks it, the height falls back to 0 and
        // the bar collapses.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
        statusBar.setLayoutParams(params);
        statusBar.setBackgroundColor(color);
    }
}
