/*
 * Serves a list of prebuilt ImageViews as ViewPager pages, with each view acting as its own page
 * key. instantiateItem adds the list entry to the container, destroyItem removes it, and
 * isViewFromObject matches the two by identity.
 */
package com.tellevan.netspeedtest.widget.carousel;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class CarouselAdapter extends PagerAdapter {

	private Context mContext;
	private List<ImageView> mImgList;

	public CarouselAdapter(Context context,List<ImageView> datas) {
		this.mContext = context;
		this.mImgList = datas;
	}

    public void updateDatas(List<ImageView> datas) {
        mImgList = datas;
        notifyDataSetChanged();
    }

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager drop and re-create every page after notifyDataSetChanged,
		// so a list swapped in by updateDatas is shown.
		return POSITION_NONE;
	}

	@Override
	public int getCount() {
		return mImgList.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView view = mImgList.get(position);

		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view,final Object object) {
		return view == object;
	}

}
