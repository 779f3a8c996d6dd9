/*
 * Shows up to nine images as a looping, auto-advancing banner with a row of indicator dots.
 * updateDatas pads the input with a copy of the last item in front and the first item at the end,
 * then either downloads each address in the background or takes supplied bitmaps. handleData turns
 * the bitmaps into ImageViews in mImgList, and updateUI rebuilds the adapter, dots and timer from
 * that list. A Timer posts to mHandler every three seconds to advance the page, and the
 * idle-scroll listener jumps silently from a padding copy to the matching real page. onCreate and
 * onCreateView must run before updateDatas or the size setters.
 */
package com.tellevan.netspeedtest.widget.carousel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.tellevan.netspeedtest.NetApplication;
import com.tellevan.netspeedtest.R;
import com.tellevan.netspeedtest.base.BaseFragment;
import com.tellevan.netspeedtest.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CarouselFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Longer input is cut to its first nine entries, so the pager holds at most eleven pages
     * including the two padding copies.
     */
    private static final int MAX_CAROUSEL_PICTURE = 9;

    private NoScrollViewPager mViewPager;
    private RadioGroup mRadioGroup;
    private CarouselAdapter mAdAdapter;
    private FrameLayout mLayoutContainer;

    /**
     * Held in dp until onCreate or setCornerRadius converts it to pixels.
     */
    private float mCornerRadius = 5;
    private Timer mTimer;
    private static final int MSG_EMPTY = 1;
    /**
     * Three seconds, used both as the first delay and as the interval between automatic page
     * turns.
     */
    private static final long PERIOD = 3 * 1000L;
    /**
     * Index of the dot currently enabled, which setCurrentIndicator disables on the next change.
     * updateUI resets it to 0 to match the dot that initRadioButton enables.
     */
    private int mPreIndex;

    private int mIndicatorGravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
    private int mIndicatorPadding = 5;
    /**
     * Index into the padded list; the default 1 is the first real image, because index 0 holds the
     * copy of the last one.
     */
    private int mStartPosition = 1;

    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;

    private OnCarouselClickListener mOnCarouselClickListener;

    private Context mContext;

    /**
     * Shared by the adapter and the handler. handleData refills it in place, and its size includes
     * the two padding pages.
     */
    private List<ImageView> mImgList = new ArrayList<ImageView>();

    /**
     * Bound to the looper of the thread that creates the fragment; the Timer thread only sends
     * messages, so the page change runs here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_EMPTY:
                    // Wraps with modulo: with five pages (C,A,B,C,A) it moves from 3 to 4, the
                    // copy of A, and the idle listener then jumps to page 1.
                    int page = (mViewPager.getCurrentItem() + 1) % mImgList.size();
                    mViewPager.setCurrentItem(page);
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // The shared loader must be initialised before the next line fetches it.
        NetApplication.initImageLoader(mContext);
        mImageLoader = NetApplication.getImageLoaderIntance();
        // Every loading, empty and failure case shows img_default; RGB_565 uses two bytes per
        // pixel, half of ARGB_8888.
        mOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true)
                .showImageOnLoading(R.mipmap.img_default).showImageForEmptyUri(R.mipmap.img_default)
                .showImageOnFail(R.mipmap.img_default).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY).build();
        // Converts the dp defaults to pixels; at density 2.0, 5 dp becomes 10 px. The padding is
        // truncated to an int.
        mCornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mCornerRadius,
                                mContext.getResources().getDisplayMetrics());
        mIndicatorPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mIndicatorPadding,
                                mContext.getResources().getDisplayMetrics());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_carousel, null, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mLayoutContainer = view.findViewById(R.id.fl_container);
        mViewPager = view.findViewById(R.id.viewPager);
        mRadioGroup = view.findViewById(R.id.radioGroup);
        // The pager starts on the empty shared list with paging off until updateUI runs.
        mAdAdapter = new CarouselAdapter(mContext, mImgList);
        mViewPager.setAdapter(mAdAdapter);
        mViewPager.setPagerEnabled(false);
    }

    /**
     * 图片轮播圆点
     */
    private void initRadioButton(int size, int indicatorResId) {
        // Builds one dot per pager page, padding pages included, so a dot's index equals its page
        // index. The first and last dots stay invisible because those pages are the wrap-around
        // copies.
        mRadioGroup.removeAllViews();
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setImageResource(indicatorResId);
            // Enabled marks the current dot. Every dot starts disabled and dot 0 is enabled below,
            // matching mPreIndex after its reset to 0.
            imageView.setEnabled(false);
            imageView.setPadding(mIndicatorPadding, 0, mIndicatorPadding, 0);
            if (i == 0 || i == size - 1) {
                imageView.setVisibility(View.INVISIBLE);
            }
            mRadioGroup.addView(imageView,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mRadioGroup.getChildAt(0).setEnabled(true);
            // The cast requires the RadioGroup's parent to be a FrameLayout; a gravity set through
            // setIndicatorGravity is applied here.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mRadioGroup.getLayoutParams();
            layoutParams.gravity = mIndicatorGravity;
            mRadioGroup.setLayoutParams(layoutParams);
        }
    }

    /**
     * 自动轮播
     */
    private void startTimerTask() {
        // 初始化timer
        if (mTimer == null) {
            // The null check keeps at most one Timer running; stopTimerTask must clear mTimer
            // before a new one can start.
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread, so it only sends a message and the page change
                    // happens in mHandler.
                    mHandler.sendEmptyMessage(MSG_EMPTY);
                }
            }, PERIOD, PERIOD);
        }
    }

    /**
     * 停止轮播
     */
    private void stopTimerTask() {
        if (mTimer != null) {
            // cancel stops further runs and purge drops the cancelled task; nulling the field lets
            // startTimerTask schedule again.
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    /**
     * 更新广告数据
     * 
     * @param data 图片地址
     */
    public void updateDatas(Object[] data, int indicatorResId, boolean isDownload, List<Bitmap> listBp) {
        // Null or empty input leaves the current images, timer and dots as they are.
        if (data == null || data.length < 1) {
            return;
        }

        if (data.length > MAX_CAROUSEL_PICTURE) {
            Object[] maxData = new Object[MAX_CAROUSEL_PICTURE];
            System.arraycopy(data, 0, maxData, 0, MAX_CAROUSEL_PICTURE);
            data = maxData;
        }

        // Pads for looping: [A,B,C] becomes [C,A,B,C,A], so scrolling left from A or right from C
        // lands on a copy that the idle listener swaps for the real page.
        Object[] newData = new Object[data.length + 2];
        newData[0] = data[data.length - 1];
        for (int i = 0; i < data.length; i++) {
            newData[i + 1] = data[i];
        }
        newData[newData.length - 1] = data[0];

        // Only the download path uses newData. The bitmap path hands listBp unchanged to
        // handleData, which treats its first and last entries as the padding copies.
        if (isDownload) {
            downloadImage(newData, indicatorResId);
        } else {
            loadPic(listBp, indicatorResId);
        }
    }

    private void loadPic(List<Bitmap> listPic, int indicatorResId) {
        // Unlike the download path, this does not call showUI.
        handleData(listPic);
        updateUI(indicatorResId);
    }

    /**
     * 下载图片
     */
    private void downloadImage(Object[] newData, final int indicatorResId) {
        // Returns early when there is no live activity or the fragment is detached, because the
        // task needs getResources and the fragment manager.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        if (!isAdded()) return;
        new AsyncTask<Object, Void, List<Bitmap>>() {
            @Override
            protected List<Bitmap> doInBackground(Object... params) {
                List<Bitmap> listPic = new ArrayList<Bitmap>();
                for (int i = 0; i < params.length; i++) {
                    // Null entries are skipped, so the result can be shorter than newData.
                    if (params != null && params[i] != null) {
                        String key = params[i].toString();
                        // Blocks this background thread until the image comes from cache or
                        // network, or returns null on failure.
                        Bitmap mPic = mImageLoader.loadImageSync(key, mOptions);
                        // Stops early once the fragment is detached; the isAdded check in
                        // onPostExecute then discards the partial list.
                        if (!isAdded()) return listPic;
                        if (mPic != null) {
                            listPic.add(mPic);
                        } else {
                            // A failed load still adds a page showing the default image, so page
                            // positions stay aligned with the addresses.
                            listPic.add(BitmapFactory.decodeResource(getResources(), R.mipmap.img_default));
                        }
                    }
                }

                return listPic;
            }

            @Override
            protected void onPostExecute(List<Bitmap> listPic) {
                // Runs on the main thread; the detached check keeps it from touching views after
                // the fragment leaves its activity.
                if (!isAdded()) return;
                handleData(listPic);
                updateUI(indicatorResId);
                showUI();
            };
        }.execute(newData);
    }

    private void handleData(List<Bitmap> listPic) {
        // Cleared in place rather than replaced, because the adapter and the handler read this
        // same list object.
        mImgList.clear();
        for (int i = 0; i < listPic.size(); i++) {
            Bitmap bitmap = listPic.get(i);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
            ImageView imgView = new ImageView(mContext);
            imgView.setScaleType(ImageView.ScaleType.FIT_XY);
            imgView.setImageDrawable(bitmapDrawable);
            // Only real images are clickable. The id is the page index, which equals the 1-based
            // position in the input, so with [C,A,B,C,A] a tap on A reports 1.
            if (i > 0 && i < listPic.size() - 1) {
                imgView.setOnClickListener(this);
                imgView.setId(i);
            }
            mImgList.add(imgView);
        }
    }

    private void updateUI(final int indicatorResId) {
        // Stops any running timer first, so a rebuild never leaves two timers or a tick aimed at
        // the old adapter.
        stopTimerTask();
        mViewPager.removeAllViews();
        // A fresh adapter over the refilled list makes the pager re-create every page.
        mAdAdapter = new CarouselAdapter(mContext, mImgList);
        mViewPager.setAdapter(mAdAdapter);
        mPreIndex = 0;
        initRadioButton(mImgList.size(), indicatorResId);
        // More than three pages means at least two real images. A single image gives three pages
        // (copy, image, copy) and stays still with paging off.
        if (mImgList.size() > 3) {
            mViewPager.setPagerEnabled(true);
            mViewPager.addOnPageChangeListener(mOnPagerChangeListener);
            mViewPager.setOnTouchListener(mOnTouchListener);
            // false jumps without animation; with the default start of 1 the first real image
            // shows.
            mViewPager.setCurrentItem(mStartPosition, false);
            // Called after the jump so the dot follows mStartPosition; with the default it enables
            // dot 1 and disables dot 0.
            setCurrentIndicator(mViewPager.getCurrentItem());
            startTimerTask();
        } else {
            mViewPager.setPagerEnabled(false);
            mViewPager.addOnPageChangeListener(null);
            mViewPager.setOnTouchListener(null);
            mViewPager.setCurrentItem(mStartPosition, false);
        }
    }

    private void showUI() {
        // commitAllowingStateLoss lets the show go through even after the activity has saved its
        // state, where commit would throw.
        getFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).show(this).commitAllowingStateLoss();
    }

    /**
     * 滚动监听
     */
    private ViewPager.OnPageChangeListener mOnPagerChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // The padding pages are swapped only once the scroll has settled. With five pages,
            // page 0 (copy of the last image) jumps to 3 and page 4 (copy of the first) jumps to
            // 1, both without animation.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                if(mViewPager.getCurrentItem() == 0) {
                    mViewPager.setCurrentItem(mImgList.size() - 2, false);
                } else if(mViewPager.getCurrentItem() == mAdAdapter.getCount() - 1) {
                    mViewPager.setCurrentItem(1, false);
                }

                // Runs after the swap, so the dot marks the real page and never an invisible
                // padding dot.
                setCurrentIndicator(mViewPager.getCurrentItem());
            }
        }
    };

    private void setCurrentIndicator(int position) {
        // Skipped when the position is unchanged, which also covers a start position of 0 right
        // after updateUI.
        if (mPreIndex == position) {
            return;
        }

        View currentPoint = mRadioGroup.getChildAt(position);
        if (currentPoint != null) {
            currentPoint.setEnabled(true);
        }
        // mPreIndex moves only when the old dot exists, so a missing dot leaves the previous index
        // in place.
        View prePoint = mRadioGroup.getChildAt(mPreIndex);
        if (prePoint != null) {
            prePoint.setEnabled(false);
            mPreIndex = position;
        }
    }

    /**
     * touch监听
     */
    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Pauses auto-advance while a finger is down or moving; any other action, such as up
            // or cancel, restarts it with a full three-second delay.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    stopTimerTask();
                    break;
                default:
                    stopTimerTask();
                    startTimerTask();
                    break;
            }
            // Returning false leaves the event to the pager, so swiping still works.
            return false;
        }

    };

    @Override
    public void onClick(View v) {
        if (mOnCarouselClickListener != null) {
            // Reports the view id, which handleData set to the page index of a real image.
            mOnCarouselClickListener.onCarouselClick(v.getId());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the Timer so it stops posting once the fragment is gone.
        stopTimerTask();
    }

    public void setOnClickListener(OnCarouselClickListener onClickListener) {
        this.mOnCarouselClickListener = onClickListener;
    }

    public void setImgHeight(int h) {
        // Converts dp to pixels. The cast needs the container's parent to be a LinearLayout, and
        // mLayoutContainer only exists after onCreateView.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, h,
                        mContext.getResources().getDisplayMetrics());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutContainer.getLayoutParams();
        layoutParams.height = height;
        mLayoutContainer.setLayoutParams(layoutParams);
    }

    public void setImgMargin(int w) {
        // The same dp value is applied to both the left and right margins.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, w,
                        mContext.getResources().getDisplayMetrics());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutContainer.getLayoutParams();
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        mLayoutContainer.setLayoutParams(layoutParams);
    }

    public void setCornerRadius(float cornerRadius) {
        // Needs mContext, so it must be called after onCreate.
        this.mCornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadius,
                                    mContext.getResources().getDisplayMetrics());
    }

    public void setIndicatorGravity(int gravity) {
        // Takes effect at the next initRadioButton, which updateUI runs.
        this.mIndicatorGravity = gravity;
    }

    public void setIndicatorPadding(int padding) {
        // Converted to pixels now but applied only when updateUI rebuilds the dots.
        mIndicatorPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding,
                mContext.getResources().getDisplayMetrics());
    }

    public void setStartPosition(int pos) {
        // Index into the padded list, applied on the next updateUI; 1 is the first real image.
        mStartPosition = pos;
    }

    /**
     * pos is the page index, so it is 1 for the first input image.
     */
    public interface OnCarouselClickListener {
        /**
         * 
         * @param pos 图片所在列表位置
         */
        void onCarouselClick(int pos);
    }
}
